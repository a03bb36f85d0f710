/*
 * Translates between Umeng's SHARE_MEDIA values and ShareChannel in both directions for the five
 * platforms only. Null and other media map to null.
 */
package share;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class ShareMediaMapper {
    
    /**
     * Stateless shared instance used by CallbackShareListener.
     */
    @NotNull
    final  static public ShareMediaMapper instance = new ShareMediaMapper();

    @Nullable
    public final ShareChannel toShareChannel(@Nullable SHARE_MEDIA shareMedia){
        // Null input skips the switch and returns null, avoiding the NullPointerException a switch
        // on null would throw.
        if (shareMedia != null){
            switch (shareMedia) {
                case WEIXIN:
                    return ShareChannel.WX_CHAT;
                case WEIXIN_CIRCLE:
                    return ShareChannel.WX_TIME_LINE;
                case QQ:
                    return ShareChannel.QQ;
                case QZONE:
                    return ShareChannel.QQ_ZONE;
                case SINA:
                    return ShareChannel.WEI_BO;
                default:
                    // Any SHARE_MEDIA other than the five listed falls through to the null return.
                    break;
            }
        }
        return null;
    }

    @Nullable
    public final SHARE_MEDIA toShareMedia(@Nullable ShareChannel shareChannel){
        // The two mappings are inverses: toShareMedia(toShareChannel(m)) returns m for each of the
        // five listed media.
        if (shareChannel!= null){
            // Channels not listed map to null.
            switch (shareChannel) {
                case WX_CHAT:
                    return SHARE_MEDIA.WEIXIN;
                case WX_TIME_LINE:
                    return SHARE_MEDIA.WEIXIN_CIRCLE;
                case QQ:
                    return SHARE_MEDIA.QQ;
                case QQ_ZONE:
                    return SHARE_MEDIA.QZONE;
                case WEI_BO:
                    return SHARE_MEDIA.SINA;
                default:
                    break;
            }
        }
        return null;
    }
}
