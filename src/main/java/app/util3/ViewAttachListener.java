/*
 * Abstract attach-state listener with an empty attach callback, so subclasses implement only
 * onViewDetachedFromWindow.
 */
package app.util3;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/** view 链接/断开生命周期 */
public abstract class ViewAttachListener implements View.OnAttachStateChangeListener {

  @Override
  public void onViewAttachedToWindow(@Nullable View view) {
    // empty body
  }
}
