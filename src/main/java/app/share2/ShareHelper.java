/*
 * Builds Umeng share media from the app's share beans and launches a ShareAction for web links,
 * mini programs, images and plain text. Every method except the mini-program one maps the app's
 * ShareChannel to a SHARE_MEDIA value through ShareMediaMapper; the mini-program method always
 * targets WEIXIN. Each wraps the ShareCallback in a CallbackShareListener so results reach the
 * caller. A null data bean makes the first three methods do nothing, while shareText substitutes
 * an empty string. The helper holds no state and is used through INSTANCE.
 */
package app.share2;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.share.bean.CommonShareData;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.MiniShareData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import share.CallbackShareListener;
import share.ShareCallback;
import share.ShareChannel;
import share.ShareMediaMapper;

public final class ShareHelper
{
   public static final ShareHelper INSTANCE = new ShareHelper();

   public final void shareCommon(FragmentActivity activity,
       ShareChannel platform, CommonShareData data, ShareCallback callback) {
            if (data != null) {
               // Link, title and description are copied from the bean as they are, and the
               // thumbnail is built from the bean's image value.
               UMWeb web = new UMWeb(data.getLink());
               web.setTitle(data.getTitle());
               web.setThumb(new UMImage(activity, data.getImage()));
               web.setDescription(data.getContent());
               (new ShareAction(activity))
                  .withMedia(web)
                  .setPlatform(ShareMediaMapper.instance.toShareMedia(platform))
                  .setCallback(new CallbackShareListener(callback))
                  .share();
            }

         }

   public final void shareMiniProgram(FragmentActivity activity, MiniShareData data,
       ShareCallback callback) {
            if (data != null) {
               // Thumbnail, title, description and path come from the bean, while the user name is
               // the fixed string set below.
               UMMin umMin = new UMMin("");
               umMin.setThumb(new UMImage(activity, data.getImage()));
               umMin.setTitle(data.getTitle());
               umMin.setDescription(data.getDescription());
               umMin.setPath(data.getPath());
               umMin.setUserName("YOUR_MINI_PROGRAM_ID");
               (new ShareAction(activity))
                  .withMedia(umMin)
                  .setPlatform(SHARE_MEDIA.WEIXIN)
                  .setCallback(new CallbackShareListener(callback))
                  .share();
            }

         }

   // The image may be a URL string, a file, a bitmap or a resource id.
   public final void shareImage(FragmentActivity activity, ShareChannel platform,
       ImageShareData data, ShareCallback callback) {
            if (data != null) {
               // The runtime type of the image selects the UMImage constructor, and each branch
               // uses the same source for both the full image and its thumbnail. For any other
               // type, or null, umImage stays null.
               UMImage umImage = null;
               Object image = data.getImage();
               if (image instanceof String) {
                  umImage = new UMImage(activity, (String)data.getImage());
                  umImage.setThumb(new UMImage(activity, (String)data.getImage()));
               } else if (image instanceof File) {
                  umImage = new UMImage(activity, (File)data.getImage());
                  umImage.setThumb(new UMImage(activity, (File)data.getImage()));
               } else if (image instanceof Bitmap) {
                  umImage = new UMImage(activity, (Bitmap)data.getImage());
                  umImage.setThumb(new UMImage(activity, (Bitmap)data.getImage()));
               } else if (image instanceof Integer) {
                  // The Integer is unboxed through Number so that the int overload of the
                  // constructor is chosen.
                  umImage = new UMImage(activity, ((Number)data.getImage()).intValue());
                  umImage.setThumb(new UMImage(activity, ((Number)data.getImage()).intValue()));
               }

               ShareAction action = (new ShareAction(activity)).withMedia(umImage);
               CharSequence text = data.getText();
               boolean textEmpty;
               // Text is attached only when it is non-null and non-empty; for example, an empty
               // string adds no text and the share carries the image alone.
               if (text == null || text.length() == 0) {
                  textEmpty = true;
               } else {
                  textEmpty = false;
               }

               if (!textEmpty) {
                  action.withText(data.getText());
               }

               // The platform is resolved only after the media and optional text are set, and the
               // share starts immediately.
               action.setPlatform(ShareMediaMapper.instance.toShareMedia(platform))
                  .setCallback(new CallbackShareListener(callback))
                  .share();
            }

         }

   public final void shareText(FragmentActivity activity, ShareChannel platform,
       String text, ShareCallback callback) {
            (new ShareAction(activity))
               .withText(text == null ? "" : text)
               .setPlatform(ShareMediaMapper.instance.toShareMedia(platform))
               .setCallback(new CallbackShareListener(callback))
               .share();
         }
}
