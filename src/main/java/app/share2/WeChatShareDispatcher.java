/*
 * Routes a ShareData to ShareHelper for WeChat chat sharing, choosing the method from the integer
 * share type: 1 is a web link, 3 a mini program, 4 an image and 5 plain text. Types 1, 4 and 5 use
 * the WX_CHAT channel, while ShareHelper fixes the platform for mini programs itself. Type 2 and
 * any other value reach a break and share nothing, so the callback is not invoked for them.
 */
package app.share2;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.share.bean.CommonShareData;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.MiniShareData;
import com.prilanor.android.share.bean.ShareData;
import com.prilanor.android.share.bean.TextShareData;

import share.ShareCallback;
import share.ShareChannel;

public final class WeChatShareDispatcher implements ShareDispatcher
{

      @Override
      public void share(FragmentActivity activity,
       ShareData shareData, ShareCallback callback) {
            // shareData must be non-null because getShareType is called on it directly. The nested
            // bean for the chosen type may be null, and ShareHelper then skips the share for types
            // 1, 3 and 4.
            switch (shareData.getShareType()) {
               case 1:
                  CommonShareData commonShareData = shareData.getCommonShare();
                  ShareHelper.INSTANCE.shareCommon(activity, ShareChannel.WX_CHAT, commonShareData, callback);
                  break;
               case 2:
               default:
                  break;
               case 3:
                  MiniShareData miniShareData = shareData.getWxMiniShare();
                  ShareHelper.INSTANCE.shareMiniProgram(activity, miniShareData, callback);
                  break;
               case 4:
                  ImageShareData imageShareData = shareData.getImageShare();
                  ShareHelper.INSTANCE.shareImage(activity, ShareChannel.WX_CHAT, imageShareData, callback);
                  break;
               case 5:
                  ShareHelper helper = ShareHelper.INSTANCE;
                  ShareChannel channel = ShareChannel.WX_CHAT;
                  TextShareData textShareData = shareData.getTextShare();
                  String content;
                  // A missing text bean gives null content, which shareText turns into an empty
                  // string, so type 5 still shares.
                  if (textShareData != null) {
                     content = textShareData.getContent();
                  } else {
                     content = null;
                  }

                  helper.shareText(activity, channel, content, callback);
               }

         }
}
