/*
 * Binding adapter for bindBannerData that shows the HomeBannerView's container and hands it the
 * banner list, or hides the container when the bound list is null.
 */
package homemodule.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import com.prilanor.android.homemodule.databinding.ViewHomeBannerBinding;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;
import com.prilanor.android.homemodule.view.HomeBannerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBannerBindingAdapter {

    @BindingAdapter("bindBannerData")
    public static final void bindBannerData(
        @NotNull HomeBannerView bannerView,
        @Nullable List<BannerInfo> banners
    ) {
        // Only null hides the banner; an empty list still makes the container visible and is
        // passed to setBannerData.
        if (banners == null) {
            ViewHomeBannerBinding binding = bannerView.getMBinding();
            if (binding != null) {
                FrameLayout container = binding.bannerView;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
        } else {
            ViewHomeBannerBinding binding = bannerView.getMBinding();
            if (binding != null) {
                FrameLayout container = binding.bannerView;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
            }
            // This call runs even when getMBinding returns null, so the data still reaches the
            // view when the visibility step is skipped.
            bannerView.setBannerData(banners);
        }
    }
}
