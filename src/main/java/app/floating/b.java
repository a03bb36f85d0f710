/*
 * Declares one method that maps a Context to an int.
 */
package app.floating;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface b {
   int a(@NotNull Context context);
}
