/*
 * Wraps a View and a Runnable so that cancel removes that runnable from the view's pending
 * callbacks through View.removeCallbacks. When a Boolean array is supplied, cancel writes the
 * removal result into its first slot so the caller can read it afterwards. The second constructor
 * backs Kotlin default arguments: when mask bit 4 is set, it passes null for the array.
 */
package app.util3;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostedRunnable implements Cancellable {

  public final @NotNull
  View view;
  public final @NotNull
  Runnable runnable;
  public final @Nullable
  Boolean[] cancelResult;

  public PostedRunnable(
    @NotNull View view,
    @NotNull Runnable runnable,
    @Nullable Boolean[] cancelResult
  ) {
    this.view = view;
    this.runnable = runnable;
    this.cancelResult = cancelResult;
  }

  public final @Nullable
  Boolean[] getCancelResult() {
    return this.cancelResult;
  }

  public final @NotNull
  Runnable getRunnable() {
    return this.runnable;
  }

  public final @NotNull
  View getView() {
    return this.view;
  }

  @Override
  public void cancel() {
    boolean result = this.view.removeCallbacks(this.runnable);
    // The array is optional; when given, it must have at least one element, and each cancel
    // overwrites slot 0.
    if (this.cancelResult != null) this.cancelResult[0] = result;
  }

  /** Kotlin 默认参数构造：mask 第 3 位置位时 cancelResult 取 null。 */
  public PostedRunnable(View view, Runnable runnable, Boolean[] cancelResult, int mask, DefaultConstructorMarker marker) {
    this(view, runnable, (mask & 4) != 0 ? null : cancelResult);
  }
}
