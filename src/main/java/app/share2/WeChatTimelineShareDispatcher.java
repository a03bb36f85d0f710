/*
 * Routes a ShareData to ShareHelper for the WeChat timeline channel WX_TIME_LINE. It mirrors the
 * chat dispatcher except that mini programs, type 3, are not handled: types 2 and 3 and any
 * unknown value share nothing and never invoke the callback.
 */
package app.share2;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.share.bean.CommonShareData;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.ShareData;
import com.prilanor.android.share.bean.TextShareData;

import share.ShareCallback;
import share.ShareChannel;

public final class WeChatTimelineShareDispatcher implements ShareDispatcher
{

      @Override
      public void share(FragmentActivity activity,
       ShareData shareData, ShareCallback callback) {
            String content;
      // Handled types are 1 for a web link, 4 for an image and 5 for text; content is declared
      // before the switch so that case 5 can assign it.
      switch (shareData.getShareType()) {
         case 1:
            CommonShareData commonShareData = shareData.getCommonShare();
            ShareHelper.INSTANCE.shareCommon(activity, ShareChannel.WX_TIME_LINE, commonShareData, callback);
            break;
         case 2:
         case 3:
         default:
            break;
         case 4:
            ImageShareData imageShareData = shareData.getImageShare();
            ShareHelper.INSTANCE.shareImage(activity, ShareChannel.WX_TIME_LINE, imageShareData, callback);
            break;
         case 5:
            ShareHelper helper = ShareHelper.INSTANCE;
            ShareChannel channel = ShareChannel.WX_TIME_LINE;
            TextShareData textShareData = shareData.getTextShare();
            // Without a text bean the content is null, and shareText replaces it with an empty
            // string.
            if (textShareData != null) {
               content = textShareData.getContent();
            } else {
               content = null;
            }

            helper.shareText(activity, channel, content, callback);
         }

   }

}
