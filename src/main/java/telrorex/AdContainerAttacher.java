/*
 * Two-argument Kotlin function used by showConfirmDialog as its ad-view-created listener. It adds
 * the captured ad view to the dialog's container and binds the ad to the dialog's lifecycle owner.
 */
package telrorex;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import app.util.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdContainerAttacher extends Lambda implements Function2 {
    public final View view;
    public final Ad ad;

    public AdContainerAttacher(View view, Ad ad) {
        super(2);
        this.view = view;
        this.ad = ad;
    }

    public final void attachContent(@NotNull ViewGroup container, @NotNull LifecycleOwner owner) {
        View view = this.view;
        // Both captures are null on the fallback path, where showConfirmDialog$default clears
        // them, and each step is then skipped.
        if (view != null) {
            container.addView(view);
        }
        if (ad != null) {
            ad.bindExpressToLifeCycle(owner);
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        attachContent((ViewGroup) object, (LifecycleOwner) object2);
        return Unit.INSTANCE;
    }
}
