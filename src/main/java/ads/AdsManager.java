package ads;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.network.toutiao.TTATInitManager;
import com.prilanor.android.ads.ad.AbsAD;
import com.prilanor.android.ads.ad.GDTAD;
import com.prilanor.android.ads.ad.TTAD;
import com.prilanor.android.ads.ad.TopOnAd;

import app.util.Ad;
import app.util2.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J \u0010\n\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011J\u0010\u0010\u0012\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0002J\u001e\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00072\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u0016\u001a\u00020\u0017R\u0016\u0010\u0003\u001a\n \u0005*\u0004\u0018\u00010\u00040\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/prilanor/android/ads/AdsManager;",
        "", "()V", "TAG", "", "kotlin.jvm.PlatformType", "isGDTInited", "", "isTTInited", "isTopOnInited", "getAdSlot",
        "Lcom/prilanor/android/ads/ad/AD;", "context", "Landroid/content/Context;", "adConfig",
        "Lcom/prilanor/android/ads/AdConfig;", "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "getAppName",
        "init", "", "isDebug", "initCallBack", "Lcom/prilanor/android/ads/InitCallBack;", "Companion", "adsLib_release"}, k = 1, mv = {1,
        4, 2})
public final class AdsManager {
    public final String TAG = AdsManager.class.getSimpleName();
    public boolean ttInited;
    public boolean gdtInited;
    public boolean topOnInited;

    @NotNull
    public static final Lazy lazyInstance = LazyKt.lazy(AdsManager$Companion$InstanceFactory.INSTANCE);

    @NotNull
    public static final AdsManager.Companion Companion = new AdsManager.Companion((DefaultConstructorMarker)null);

    public AdsManager() {
    }

    public AdsManager(DefaultConstructorMarker marker) {
        this();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final void setTopOnInited(AdsManager manager, boolean inited) {
        manager.topOnInited = inited;
    }

    public final void init(boolean isDebug, @NotNull Context context, @NotNull final InitCallBack initCallBack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initCallBack, "initCallBack");
        Log.d("AdsManager", "init");
        TTATInitManager.getInstance().setIsOpenDirectDownload(false);
        ATSDK.setNetworkLogDebug(false);
        Log.i("@@TOP", "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(context);
        ATSDK.init(context, AdConstants.TOPON_APP_ID, AdConstants.TOPON_APP_KEY);
        ATSDK.setChannel(AppUtils.INSTANCE.getChannelName());
        ATSDK.testModeDeviceInfo(context, new DeviceInfoCallback() {
            @Override
            public final void deviceInfo(String info) {
                initCallBack.onError(3, "topon初始化完成:" + info);
                AdsManager.setTopOnInited(AdsManager.this, true);
            }
        });
        Log.d("AdsManager777777", ATSDK.getSDKVersionName());
    }

    @Nullable
    public final Ad getAdSlot(@NotNull Context context, @NotNull AdConfig adConfig, @NotNull LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adConfig, "adConfig");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        AbsAD adSlot;

        adSlot = null;

        switch(adConfig.getPlatformId()) {
            case 1:
                if(ttInited) {
                    adSlot = (AbsAD)(new TTAD(context, adConfig, lifecycleOwner));
                    return (AbsAD)adSlot;
                }

                return (AbsAD)adSlot;
            case 2:
                if(gdtInited) {
                    adSlot = (AbsAD)(new GDTAD(context, adConfig, lifecycleOwner));
                    return (AbsAD)adSlot;
                }

                return (AbsAD)adSlot;
            case 3:
                if(topOnInited) {
                    adSlot = (AbsAD)(new TopOnAd(context, adConfig, lifecycleOwner));
                    return (AbsAD)adSlot;
                }
            default:
                return (AbsAD)adSlot;
        }
    }

    private final String getAppName(Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static final class Companion {


        @NotNull
        public final AdsManager getInstance() {
            Lazy lazy = AdsManager.getLazyInstance();
            AdsManager.Companion companion = AdsManager.Companion;
            return (AdsManager)lazy.getValue();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final boolean isTopOnInited(AdsManager manager) {
        return manager.topOnInited;
    }
}
