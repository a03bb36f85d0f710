/*
 * Gives a bound Kotlin mutable property reference to a FilterFansPopView's rootView. Reads go
 * through getRootView, and writes cast to View and go through setRootView, so passing a non-View
 * value throws ClassCastException.
 */
package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.FilterFansPopView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class FilterFansRootViewAccessorC extends MutablePropertyReference0Impl {
	@Override
	@org.jetbrains.annotations.Nullable
	public Object get() {
		return ((FilterFansPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@org.jetbrains.annotations.Nullable Object obj) {
		((FilterFansPopView) this.receiver).setRootView((View) obj);
	}

	public FilterFansRootViewAccessorC(FilterFansPopView filterFansPopView) {
		super(filterFansPopView, FilterFansPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
