/*
 * Bound Kotlin mutable property reference to a BaseDialogFragment's rootView, forwarding get and
 * set directly to the fragment's getRootView and setRootView.
 */
package dialog;

import android.view.View;

import com.prilanor.android.common.dialog.BaseDialogFragment;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RootViewProperty extends MutablePropertyReference0Impl {
  @Override
  @Nullable
  public Object get() {
    return ((BaseDialogFragment)this.receiver).getRootView();
  }

  @Override
  public void set(@Nullable Object value) {
    ((BaseDialogFragment)this.receiver).setRootView((View)value);
  }

  public RootViewProperty(BaseDialogFragment fragment) {
    // The descriptor gives the getter's JVM signature so reflection can identify the property, and
    // the fragment becomes the bound receiver.
    super(fragment, BaseDialogFragment.class, "rootView", "getRootView()Landroid/view/View;", 0);
  }
}
