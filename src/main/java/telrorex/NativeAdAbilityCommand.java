/*
 * Registers a WebViewCommand named "native_ad_ability" through AutoService. execute parses the JS
 * data's subType as an integer and picks a branch. Branch 1 fetches an ad slot and shows it at
 * once. Branch 2 posts an OutAdConfig on the "web_view_banner_adv" event channel for an observer
 * to render. Branch 4 loads an express ad and places its view in a dialog. Any other subType does
 * nothing.
 */
package telrorex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.uikit.dialog.QDCommonExpressAdDialog;

import ads.AdConfig;
import ads.AdsManager;
import app.util.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wendu.dsbridge.CompletionHandler;

/**
 * 加载原生广告组件，并将其添加到Context对应的布局当中
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class NativeAdAbilityCommand implements WebViewCommand {
    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        // Delegates to the interface's default implementation.
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    @NotNull
    public String name() {
        return "native_ad_ability";
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> completionHandler) {
        Data data = jsBean != null ? jsBean.getData() : null;
        String subType = data != null ? data.getSubType() : null;
        // Example: "2" gives 2. Both "abc" and a missing subType give null, which then falls back
        // to 1.
        Integer d = subType != null ? StringsKt.toIntOrNull(subType) : null;
        if (d == null) {
            d = 1;
        }
        int intValue = d.intValue();
        if (intValue == 1) {
            AdsManager adsManager = AdsManager.Companion.getLazyInstance();
            // Without data, type defaults to 1 and the id passed on is null.
            int type = data != null ? data.getType() : 1;
            String id = data != null ? data.getId() : null;
            Ad ad = adsManager.getAdSlot(context, new AdConfig(type, intValue, id, 0, 0, 0, 56, null), (LifecycleOwner) context);
            // getAdSlot can return null, and then nothing is shown.
            if (ad != null) {
                ad.show();
            }
        } else if (intValue == 2) {
            Observable<OutAdConfig> observable = LiveEventBus.get("web_view_banner_adv", OutAdConfig.class);
            String id = data != null ? data.getId() : null;
            // Null marginBottom and adType become 0. Without data, width and height are 0,
            // channelId is -1 and clickLimit is 3.
            Integer marginBottom = data != null ? data.getMarginBottom() : null;
            Integer adType = data != null ? data.getAdType() : null;
            observable.post(new OutAdConfig(id, data != null ? data.getType() : 1, data != null ? data.getWidth() : 0, data != null ? data.getHeight() : 0, data != null ? data.getChannelId() : -1, marginBottom != null ? marginBottom : 0, adType != null ? adType : 0, data != null ? data.getClickLimit() : 3));
        } else if (intValue == 4) {
            String id = data != null ? data.getId() : null;
            // Branch 4 needs a non-empty id; a null or empty id ends execute silently.
            if (id != null && id.length() != 0) {
                AdsManager adsManager2 = AdsManager.Companion.getLazyInstance();
                int type2 = data != null ? data.getType() : 0;
                final Ad adSlot = adsManager2.getAdSlot(context, new AdConfig(type2, 4, id, 0, data != null ? data.getClickLimit() : 3, data != null ? data.getChannelId() : -1, 8, null), (LifecycleOwner) context);
                if (adSlot != null) {
                    // The callback gets the loaded view or null; no dialog is opened for null.
                    adSlot.loadExpressAd(258, new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(@Nullable final View view) {
                            if (view != null) {
                                // The builder adds the ad view to the dialog's container and binds
                                // the ad slot to the dialog's own lifecycle owner, not to the
                                // context.
                                new QDCommonExpressAdDialog().setContentBuilder(new Function2<ViewGroup, LifecycleOwner, Unit>() {
                                    @Override
                                    public Unit invoke(@NotNull ViewGroup viewGroup, @NotNull LifecycleOwner lifecycleOwner) {
                                        viewGroup.addView(view);
                                        adSlot.bindExpressToLifeCycle(lifecycleOwner);
                                        return Unit.INSTANCE;
                                    }
                                }).show(context, "expressAd");
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        }
    }
}
