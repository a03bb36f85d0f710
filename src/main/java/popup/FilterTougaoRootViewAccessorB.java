package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.FilterTougaoPopView;

import zh.u0_2;

/**
 * Exposes FilterTougaoPopView's rootView through get and set, passing the getter's JVM descriptor
 * to the superclass.
 */
public final class FilterTougaoRootViewAccessorB extends u0_2 {
	@Override
	@vk.e
	public Object get() {
		return ((FilterTougaoPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@vk.e Object obj) {
		((FilterTougaoPopView) this.receiver).setRootView((View) obj);
	}

	public FilterTougaoRootViewAccessorB(FilterTougaoPopView filterTougaoPopView) {
		super(filterTougaoPopView, FilterTougaoPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
