package popup;

import android.view.View;

import com.prilanor.android.homemodule.ui.popup.NiuRenPopView;

import zh.u0_2;

/**
 * Exposes NiuRenPopView's rootView through get and set, passing the getter's JVM descriptor to the
 * superclass.
 */
public final class NiuRenRootViewAccessor extends u0_2 {
	@Override
	@vk.e
	public Object get() {
		return ((NiuRenPopView) this.receiver).getRootView();
	}

	@Override
	public void set(@vk.e Object obj) {
		((NiuRenPopView) this.receiver).setRootView((View) obj);
	}

	public NiuRenRootViewAccessor(NiuRenPopView niuRenPopView) {
		super(niuRenPopView, NiuRenPopView.class, "rootView", "getRootView()Landroid/view/View;", 0);
	}
}
