/*
 * Turns share requests into platform shares and registers platform keys with Umeng. A JSON string
 * is parsed into a ShareConfigWrap, the wrap yields its first ShareConfig, and the config's
 * platform type picks a dispatcher that receives the activity, share data and callback. Only the
 * two WeChat channels have dispatchers, and other types end with a toast. Invalid input goes to
 * handleError and stops the flow. The $default statics mirror Kotlin default arguments, where mask
 * bit 4 drops the callback.
 */
package share;

import androidx.fragment.app.FragmentActivity;

import app.share2.ShareDispatcher;
import app.share2.WeChatShareDispatcher;
import app.share2.WeChatTimelineShareDispatcher;
import app.util2.ToastUtil2;

import com.google.gson.Gson;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareConfigWrap;
import com.umeng.socialize.PlatformConfig;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import platform.SharePlatformConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

final public class ShareManager {
    
    
    /**
     * Shared single instance, and the class holds no state.
     */
    @NotNull
    final static public ShareManager instance = new ShareManager();
    
    /**
     * json string -> ShareConfigWrap -> share
     */
    public void shareWithJson(@NotNull FragmentActivity activity, @Nullable String json, @Nullable ShareCallback callback){
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null or empty string stops here without reaching Gson.
        if (json == null || json.length() == 0) {
            handleError(new IllegalArgumentException("分享参数不能为空"));
            return;
        }
        Intrinsics.checkNotNull(json);
        
        // Only the first character is tested, so text with leading whitespace or a JSON array is
        // rejected, while malformed text after a brace still reaches Gson.
        if (!StringsKt.startsWith(json, "{", false)) {
            handleError(new IllegalArgumentException("分享参数不是合法json串"));
            return;
        }

        ShareConfigWrap wrap = new Gson().fromJson(json, ShareConfigWrap.class);

        // A null parse result ends the call with no share and no error.
        if (wrap != null){
            shareWithWrap(activity,wrap,callback);
        }
    }

    public static void shareWithJson$default(ShareManager manager, FragmentActivity activity, String json, ShareCallback callback, int mask, Object handler){
        // Bit 4 marks the third argument, callback, as omitted.
        if ((mask & 4 ) != 0 ) {
            callback = null;
        }
        manager.shareWithJson(activity,json,callback);
    }



    public void shareWithWrap(@NotNull FragmentActivity activity, @NotNull ShareConfigWrap shareConfigWrap, @Nullable ShareCallback callback){

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(shareConfigWrap, "shareConfigWrap");
        // without a share board only the first config is shared
        if (!shareConfigWrap.getShowShareBoard()) {
            // getOrNull yields null for an empty list, so nothing is shared. When showShareBoard
            // is true, this method does nothing.
            ShareConfig shareConfig = CollectionsKt.getOrNull(shareConfigWrap.getShareConfigs(), 0);
            if (shareConfig != null) {
                instance.shareWithConfig(activity,shareConfig,callback);
            }
        }
    }

    public static void shareWithWrap$default(ShareManager manager, FragmentActivity activity, ShareConfigWrap shareConfigWrap, ShareCallback callback, int mask, Object handler) {
        if ((mask & 4) != 0) {
            callback = null;
        }

        manager.shareWithWrap(activity, shareConfigWrap, callback);
    }


    /**
     *  share config -> platform dispatcher -> share -> callback
     */
    public  void shareWithConfig(@NotNull FragmentActivity activity, @Nullable ShareConfig shareConfig, @Nullable ShareCallback callback){
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (shareConfig == null) {
            handleError(new IllegalArgumentException("shareConfig 不能为空 铁汁!!"));
            return;
        }
        Intrinsics.checkNotNull(shareConfig);

        // Stays null for QQ, QQ zone, Weibo and any unknown or null platform type.
        ShareDispatcher dispatcher = null;

        String platformType = shareConfig.getPlatformType();
        // areEqual compares with equals and handles null, so a null platform type matches no
        // channel.
        if (Intrinsics.areEqual(platformType, ShareChannel.WX_CHAT.getPlatformName())) {
            dispatcher = new WeChatShareDispatcher();
        } else if (Intrinsics.areEqual(platformType, ShareChannel.WX_TIME_LINE.getPlatformName())) {
            dispatcher = new WeChatTimelineShareDispatcher();
        } else if (!Intrinsics.areEqual(platformType, ShareChannel.QQ.getPlatformName()) && !Intrinsics.areEqual(platformType, ShareChannel.QQ_ZONE.getPlatformName())) {
            // QQ, QQ zone and Weibo have no dispatcher
            Intrinsics.areEqual(platformType, ShareChannel.WEI_BO.getPlatformName());
        }

        // For example, platform type "QQ" shows the toast 当前不支持 QQ 分享渠道 and nothing is shared.
        if (dispatcher == null) {
            StringBuilder message = new StringBuilder();
            message.append("当前不支持 ");
            message.append(shareConfig.getPlatformType());
            message.append(" 分享渠道");
            ToastUtil2.instance.show(message.toString());
            return;
        }

        // The callback goes to the dispatcher unchanged and may be null.
        dispatcher.share(activity,shareConfig.getShareData(),callback);
    }


    public static void shareWithConfig$default(ShareManager manager, FragmentActivity activity, ShareConfig shareConfig, ShareCallback callback, int mask, Object handler) {
        if ((mask & 4) != 0) {
            callback = null;
        }

        manager.shareWithConfig(activity, shareConfig, callback);
    }

    /**
     * Registers the app keys and file providers of the given platforms with Umeng.
     */
    public final void registerPlatforms(@NotNull SharePlatformConfig... configs) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        // Configs are applied in array order. Both WeChat channels feed the same setWeixin and
        // setWXFileProvider calls, and the QQ pair likewise share setQQZone.
        for (SharePlatformConfig config : configs) {
            ShareChannel channel = config.getShareChannel();
            // A config whose channel is null makes this switch throw NullPointerException.
            switch (channel) {
                case WX_CHAT:
                case WX_TIME_LINE:
                    PlatformConfig.setWeixin(config.getAppId(), config.getAppSecret());
                    PlatformConfig.setWXFileProvider(config.getFileProvider());
                    break;
                case QQ:
                case QQ_ZONE:
                    PlatformConfig.setQQZone(config.getAppId(), config.getAppSecret());
                    PlatformConfig.setQQFileProvider(config.getFileProvider());
                    break;
                case WEI_BO:
                    // Weibo additionally takes a fixed redirect string as its third argument.
                    PlatformConfig.setSinaWeibo(config.getAppId(), config.getAppSecret(), "http://sns.whalecloud.com");
                    PlatformConfig.setSinaFileProvider(config.getFileProvider());
                    break;
                default:
                    break;
            }
        }
    }

    // errors are currently ignored
    private final void handleError(Throwable throwable) {
    }
}
