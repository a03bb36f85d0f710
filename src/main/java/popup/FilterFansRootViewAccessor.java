package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.FilterFansPopView;

import zh.u0_2;

/**
 * Exposes FilterFansPopView's rootView through get and set, passing the getter's JVM descriptor to
 * the superclass.
 */
public final class FilterFansRootViewAccessor extends u0_2 {
	@Override
	@vk.e
	public Object get() {
		return ((FilterFansPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@vk.e Object obj) {
		((FilterFansPopView) this.receiver).setRootView((View) obj);
	}

	public FilterFansRootViewAccessor(FilterFansPopView filterFansPopView) {
		super(filterFansPopView, FilterFansPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
