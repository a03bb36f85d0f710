/*
 * Gives a Kotlin mutable property reference to one FilterTougaoPopView's rootView. get reads it
 * through getRootView, and set casts the value to View before passing it to setRootView, so a
 * non-View value throws ClassCastException.
 */
package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.FilterTougaoPopView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class FilterTougaoRootViewAccessor extends MutablePropertyReference0Impl {
	@Override
	@org.jetbrains.annotations.Nullable
	public Object get() {
		return ((FilterTougaoPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@org.jetbrains.annotations.Nullable Object obj) {
		((FilterTougaoPopView) this.receiver).setRootView((View) obj);
	}

	public FilterTougaoRootViewAccessor(FilterTougaoPopView filterTougaoPopView) {
		super(filterTougaoPopView, FilterTougaoPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
