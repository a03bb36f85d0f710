/*
 * Gives data binding an adapter that fills a BannerView from a list of BannerInfo items. Each
 * item's cover image loads with a shared placeholder. A click opens the item's link from whatever
 * activity is currently on top. A null list leaves the banner as it is; otherwise each binding
 * installs a fresh adapter.
 */
package app.manuscript;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.privelia.banner.BannerAdapter;
import com.privelia.banner.BannerView;
import com.prilanor.android.homemodule.ui.bean.BannerInfo;


import imageloader.ImageLoader;

import app.util2.JumpUtil;

import java.util.List;

import com.prilanor.android.lite.R;

import app.util3.NumberUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding adaptor methods that bind data to the banner
 */
public final class BannerBindings {
    /**
     * Layouts that set the bindBannerData attribute reach this method through data binding.
     */
    @BindingAdapter({"bindBannerData"})
    public static final void bindBannerData(@NotNull final BannerView banner, @Nullable List<BannerInfo> bannerInfos) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        if (bannerInfos == null) return;
        // The placeholder is fetched once per binding, and every image this adapter loads shares
        // it.
        final Drawable placeholder = ContextCompat.getDrawable(banner.getContext(), R.drawable.place_726_260_6dp);
        BannerAdapter<BannerInfo> adapter = new BannerAdapter<BannerInfo>(bannerInfos) {
            /**
             * Display the image
             */
            @Override
            public void bindImage(@Nullable final ImageView view,
                    @Nullable BannerInfo item) {
                super.bindImage(view, item);
                // A null item passes a null cover to the loader, so the placeholder is shown. The
                // 2 dp value is converted to pixels for the current display first.
                ImageLoader.loadImage(view, item != null ? item.getCover() : null, -1, -1,
                        NumberUtils.dpToPx(2), 5, placeholder,
                        banner.getContext());
            }

            /**
             * Opens the item's link from the current activity
             */
            @Override
            public void onItemClicked(int position, @Nullable BannerInfo item) {
                super.onItemClicked(position, item);
                if (item != null) {
                    CharSequence link = item.getLink();
                    // A null or empty link stops navigation here, but the click has already
                    // reached super.
                    if (link != null ? link.length() > 0 : false) {
                        JumpUtil.Companion companion = JumpUtil.companion;
                        AppForegroundUtil tracker = AppForegroundUtil.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(tracker, "Foreground.get()");
                        // Navigation starts from the foreground activity the tracker reports, not
                        // from the banner's own context.
                        Activity activity = tracker.getTopActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "AppForegroundUtil.INSTANCE.getTopActivity()");
                        companion.jumpToParsing(activity, item.getLink());
                    }
                }
            }
        };
        banner.setAdapter(adapter);
    }
}
