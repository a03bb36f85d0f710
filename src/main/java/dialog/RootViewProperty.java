package dialog;

import android.view.View;

import com.prilanor.android.common.dialog.BaseDialogFragment;

import vk.e;

import zh.u0_2;

/**
 * Property reference to rootView whose get and set go straight to the fragment's own getter and
 * setter.
 */
public final class RootViewProperty extends u0_2 {
  @Override
  @e
  public Object get() {
    return ((BaseDialogFragment)this.receiver).getRootView();
  }

  @Override
  public void set(@e Object value) {
    ((BaseDialogFragment)this.receiver).setRootView((View)value);
  }

  public RootViewProperty(BaseDialogFragment fragment) {
    // The last string is the getter's JVM signature and must match getRootView if it changes.
    super(fragment, BaseDialogFragment.class, "rootView", "getRootView()Landroid/view/View;", 0);
  }
}
