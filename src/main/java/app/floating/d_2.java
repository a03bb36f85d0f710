/*
 * Declares seven callbacks: three take a View, two take a View and a MotionEvent, one is dismiss
 * with no arguments, and one reports a success flag, a nullable String and a nullable View.
 */
package app.floating;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface d_2 {

    void a(@NotNull View view);

    void b(@NotNull View view);

    void dismiss();

    void a(@NotNull View view, @NotNull MotionEvent event);

    void b(@NotNull View view, @NotNull MotionEvent event);

    void c(@NotNull View view);

    void a(boolean success, @Nullable String result, @Nullable View view);

}
