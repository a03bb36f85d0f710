/*
 * Handles "download_resource" by starting a download through DownloadUtils with second argument 1
 * and a new DownloadImageCallback. The URL comes from the request's data. The handler is never
 * completed, so the page gets no answer and the user sees only the callback's toast.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import app.download2.DownloadUtils;
import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class DownloadImageCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    DownloadUtils.Helper downloader = DownloadUtils.helper;
    Data data;
    String url;
    if (parameters != null && (data = parameters.getData()) != null) {
      url = data.getUrl();
      if (url != null) {
        downloader.download(url, 1, new DownloadImageCallback());
        return;
      }
    }

    // Reached when parameters, their data or the URL is null. The download is still requested,
    // with an empty URL and the same callback.
    url = "";
    downloader.download(url, 1, new DownloadImageCallback());
  }

  @NotNull
  @Override
  public String name() {
    // The key under which WebViewCommandsManager registers and dispatches this command.
    return "download_resource";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
