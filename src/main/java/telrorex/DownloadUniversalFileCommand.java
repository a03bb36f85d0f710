/*
 * Downloads a file named by the page and reports back through the bridge handler. execute reads
 * the URL from the request's data and starts DownloadUtils with second argument -1 and an
 * anonymous DownloadListener. The listener logs each progress value and forwards it to the page.
 * On success or failure it completes the handler with toJsonString of the request and a Data
 * holding the file path or an error message. The listener is written out twice, for a present URL
 * and for the empty-URL fallback, and both copies must stay alike.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import app.util2.LogUtil;
import app.download2.DownloadListener;
import app.download2.DownloadUtils;

import java.io.File;

import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class DownloadUniversalFileCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    // The shared DownloadUtils helper starts the download in both branches.
    DownloadUtils.Helper downloader = DownloadUtils.helper;
    Data data;
    String url;
    // The page's URL is used only when parameters, data and the URL are all non-null. Any null
    // sends control to the fallback further down.
    if (parameters != null && (data = parameters.getData()) != null) {
      url = data.getUrl();
      if (url != null) {
        // The second argument is -1 here, where DownloadImageCommand passes 1.
        downloader.download(
            url,
            -1,
            new DownloadListener() {
              @Override
              public void onProgress(int progress) {
                LogUtil.logTagged(
                        "DownloadUniversalFileCommand", String.valueOf(progress));
                // setProgressData sends an intermediate value without closing the bridge call, so
                // complete can still follow. For example, a progress of 42 reaches the page as the
                // string "42".
                handler.setProgressData(String.valueOf(progress));
              }

              @Override
              public void onDownloadSuccess(@Nullable File file) {
                // toJsonString wraps this Data in a JsBean whose type is copied from parameters.
                // The eleventh argument, 0, marks success. The twelfth holds the file's absolute
                // path, or null when the listener passes no file.
                handler.complete(
                    DownloadUniversalFileCommand.this.toJsonString(
                        parameters,
                        new Data(
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            null,
                            null,
                            0,
                            file != null ? file.getAbsolutePath() : null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            10000,
                            0,
                            null,
                            0,
                            0,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            -1051649,
                            127,
                            null)));
              }

              @Override
              public void onFail(@Nullable Throwable throwable) {
                String message;
                // A null throwable, or one whose getMessage returns null, falls back to the fixed
                // escaped string on the next line, so the answer always carries a message.
                if (throwable == null || (message = throwable.getMessage()) == null) {
                  message = "\u554a\u54e6~\u4e0b\u8f7d\u5931\u8d25\u4e86";
                }
                // Built like the success answer, except that the eleventh argument is -1 and the
                // twelfth holds the message instead of a path.
                handler.complete(
                    DownloadUniversalFileCommand.this.toJsonString(
                        parameters,
                        new Data(
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            null,
                            null,
                            -1,
                            message,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            10000,
                            0,
                            null,
                            0,
                            0,
                            null,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            -1051649,
                            127,
                            null)));
              }
            });
        // Returning keeps the fallback below from starting a second download for the same request.
        return;
      }
    }

    // Reached when parameters, data or the URL is null. The download is still requested, with an
    // empty URL, and its outcome is reported through the same callbacks as above.
    url = "";
    downloader.download(
        url,
        -1,
        new DownloadListener() {
          @Override
          public void onProgress(int progress) {
            // Same progress handling as the first listener: log the value, then forward it as a
            // string.
            LogUtil.logTagged(
                    "DownloadUniversalFileCommand", String.valueOf(progress));
            handler.setProgressData(String.valueOf(progress));
          }

          @Override
          public void onDownloadSuccess(@Nullable File file) {
            // Same success answer as the first listener: eleventh argument 0, twelfth the absolute
            // path or null.
            handler.complete(
                DownloadUniversalFileCommand.this.toJsonString(
                    parameters,
                    new Data(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        0,
                        file != null ? file.getAbsolutePath() : null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        10000,
                        0,
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        -1051649,
                        127,
                        null)));
          }

          @Override
          public void onFail(@Nullable Throwable throwable) {
            String message;
            // Same message fallback as the first listener.
            if (throwable == null || (message = throwable.getMessage()) == null) {
              message = "\u554a\u54e6~\u4e0b\u8f7d\u5931\u8d25\u4e86";
            }
            // Same failure answer as the first listener: eleventh argument -1, twelfth the
            // message.
            handler.complete(
                DownloadUniversalFileCommand.this.toJsonString(
                    parameters,
                    new Data(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        -1,
                        message,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        10000,
                        0,
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        0,
                        0,
                        null,
                        -1051649,
                        127,
                        null)));
          }
        });
  }

  @NotNull
  @Override
  public String name() {
    // WebViewCommandsManager stores this command under this name and dispatches page calls by it.
    return "download_universal_file";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    // Delegates to the interface's shared serialisation, so the JSON is the same as the default
    // method's.
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
