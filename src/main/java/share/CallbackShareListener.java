/*
 * Adapts Umeng share events to the app's ShareCallback. Each of the four events converts the
 * SHARE_MEDIA to a ShareChannel via ShareMediaMapper and forwards it.
 */
package share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.Nullable;

final public class CallbackShareListener implements UMShareListener {

    /**
     * May be null, and every event method then does nothing.
     */
    public final ShareCallback callback;

    public CallbackShareListener(@Nullable ShareCallback callback){
        this.callback = callback;
    }


    @Override
    public void onStart(@Nullable SHARE_MEDIA share_media) {
        if (callback != null){
            // The mapped channel is null when the media is null or has no ShareChannel
            // counterpart, and the callback receives that null.
            callback.onStart(ShareMediaMapper.instance.toShareChannel(share_media));
        }
    }

    @Override
    public void onResult(@Nullable SHARE_MEDIA share_media) {
        if (callback != null){
            callback.onResult(ShareMediaMapper.instance.toShareChannel(share_media));
        }
    }

    @Override
    public void onError(@Nullable SHARE_MEDIA share_media, @Nullable Throwable throwable) {
        if (callback != null){
            callback.onError(ShareMediaMapper.instance.toShareChannel(share_media), throwable);
        }
    }

    @Override
    public void onCancel(@Nullable SHARE_MEDIA share_media) {
        if (callback != null){
            callback.onCancel(ShareMediaMapper.instance.toShareChannel(share_media));
        }
    }
}
