/*
 * Gives a Kotlin mutable property reference to one NiuRenPopView's rootView. get reads it through
 * getRootView, and set casts the value to View before passing it to setRootView, so a non-View
 * value throws ClassCastException.
 */
package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.NiuRenPopView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class NiuRenRootViewAccessor extends MutablePropertyReference0Impl {
	@Override
	@org.jetbrains.annotations.Nullable
	public Object get() {
		return ((NiuRenPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@org.jetbrains.annotations.Nullable Object obj) {
		((NiuRenPopView) this.receiver).setRootView((View) obj);
	}

	public NiuRenRootViewAccessor(NiuRenPopView niuRenPopView) {
		super(niuRenPopView, NiuRenPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
