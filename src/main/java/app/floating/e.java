/*
 * Declares one method that receives a MotionEvent.
 */
package app.floating;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface e {
   void a(@NotNull MotionEvent event);
}
