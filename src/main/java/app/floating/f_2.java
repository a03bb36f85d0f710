/*
 * Declares one method that receives a View.
 */
package app.floating;

import android.view.View;

public interface f_2 {
   void a(View v);
}
