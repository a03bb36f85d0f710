/*
 * Singleton that sets up the TopOn SDK and creates ad objects for ad slots. The single instance is
 * created on first use through lazyInstance and reached through getInstance or
 * Companion.getInstance. init configures ATSDK with the constants and the app's channel name, and
 * its device-info callback sets topOnInited. getAdSlot reads the three per-platform flags and
 * builds TTAD, GDTAD or TopOnAd, or returns null. Callers need init's callback to have run before
 * getAdSlot can return a TopOnAd.
 */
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdsManager {
    public final String TAG = AdsManager.class.getSimpleName();
    /**
     * While a platform's flag is false, getAdSlot returns null for configs with that platform
     * code.
     */
    public boolean ttInited;
    public boolean gdtInited;
    public boolean topOnInited;

    /**
     * Built from AdsManager$Companion$InstanceFactory, so the AdsManager is created on the first
     * getValue call, not when the class loads.
     */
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

    /** The shared instance as Kotlin callers name it (there the Companion class hides the field). */
    @NotNull
    public static AdsManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Static setter that the anonymous DeviceInfoCallback in init uses to write the flag on the
     * enclosing instance.
     */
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
        // The callback, not the return of ATSDK.init, marks TopOn as ready. It calls onError with
        // platform 3 before it sets the flag, so a getAdSlot call made from inside onError still
        // sees topOnInited as false and returns null.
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

        // Example: platform 3 with topOnInited true gives a TopOnAd, and platform 1 while ttInited
        // is false gives null. When topOnInited is false, case 3 falls through to default and
        // returns null, as any other code such as 4 does.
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

    /**
     * Returns an empty string if reading the label throws anything.
     */
    private final String getAppName(Context context) {
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * getInstance unwraps lazyInstance, and getLazyInstance only delegates to it, so both return
     * the same object.
     */
    public static final class Companion {


        @NotNull
        public final AdsManager getInstance() {
            Lazy lazy = AdsManager.getLazyInstance();
            AdsManager.Companion companion = AdsManager.Companion;
            return (AdsManager)lazy.getValue();
        }

        @NotNull
        public final AdsManager getLazyInstance() {
            return getInstance();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static read of the flag, paired with setTopOnInited.
     */
    public static final boolean isTopOnInited(AdsManager manager) {
        return manager.topOnInited;
    }
}
