/*
 * Shares the current web page through WeiXinUtils.share. execute fills a ShareInfo from the
 * request's data and, when the context is a WebViewActivity, adds an image created from the page's
 * web view. The handler is never completed, so the page gets no answer.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.databinding.WebviewActivityLayoutBinding;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.wx.WeiXinUtils;
import wx.auth.ShareInfo;
import app.util2.ScreenUtils;
import app.util2.ShareImageUtils;
import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import wendu.dsbridge.DWebView;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class ShareCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    final ShareInfo shareInfo = new ShareInfo();
    String path = "";
    Data titleData;
    String title;
    // Title, link and tag fall back to an empty string when parameters, data or the field itself
    // is null, so those three setters never receive null.
    if (parameters == null
        || (titleData = parameters.getData()) == null
        || (title = titleData.getTitle()) == null) {
      title = "";
    }
    shareInfo.setTitle(title);
    Data imageData;
    String imageUrl;
    if (parameters == null
        || (imageData = parameters.getData()) == null
        || (imageUrl = imageData.getImageUrl()) == null) {
      imageUrl = "";
    }
    shareInfo.setLink(imageUrl);
    if (parameters != null) {
      Data pathData = parameters.getData();
      if (pathData != null) {
        String dataPath = pathData.getPath();
        if (dataPath != null) {
          path = dataPath;
        }
      }
    }
    shareInfo.setTag(path);
    Data userData;
    String userName;
    // The image path is set from the user name, with no empty-string fallback, so it may be set to
    // null.
    if (parameters != null && (userData = parameters.getData()) != null) {
      userName = userData.getUserName();
    } else {
      userName = null;
    }
    shareInfo.setImagePath(userName);
    // Outside a WebViewActivity no image is created, and the share goes out without one.
    if (context instanceof WebViewActivity) {
      ShareImageUtils.Companion shareImageUtils = ShareImageUtils.Companion;
      WebviewActivityLayoutBinding binding = ((WebViewActivity) context).getBinding();
      // A null binding yields a null web view, which is passed to createShareImage as it is.
      DWebView webView = binding != null ? binding.webView : null;
      ScreenUtils screenUtils = ScreenUtils.instance(IBaseApp.Companion.getInstance());
      Intrinsics.checkNotNullExpressionValue(screenUtils, "ScreenUtils.instance(IBaseApp.getInstance())");
      // ScreenUtils.instance is called twice with the application instance, and each call's
      // getScreenSize supplies one of the two size arguments.
      int screenSize = screenUtils.getScreenSize();
      ScreenUtils otherScreenUtils = ScreenUtils.instance(IBaseApp.Companion.getInstance());
      Intrinsics.checkNotNullExpressionValue(otherScreenUtils, "ScreenUtils.instance(IBaseApp.getInstance())");
      shareInfo.setImage(
          shareImageUtils.createShareImage(webView, screenSize, otherScreenUtils.getScreenSize(), true));
    }

    // The share is sent whether or not an image was attached.
    WeiXinUtils.Companion.share(shareInfo);
  }

  @NotNull
  @Override
  public String name() {
    return "share";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
