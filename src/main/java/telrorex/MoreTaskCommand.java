/*
 * Opens the "more tasks" destination through DiversionDownloadUtils.jumpMore. It passes the
 * diversion link, the context and an optional toast message, all taken from the request's data.
 * Missing parameters or data give a null link and a null message. The handler is never completed.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import app.diversion.DiversionDownloadUtils;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class MoreTaskCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    String noToast = null;
    String diversionLink;
    Data data;
    if (parameters != null && (data = parameters.getData()) != null) {
      diversionLink = data.getDiversionLink();
    } else {
      diversionLink = null;
    }

    String toastMsg = null;
    if (parameters != null && (data = parameters.getData()) != null) {
      toastMsg = data.getToastMsg();
    }

    // The message counts as empty when it is null or has length 0, and both cases pass null, so
    // jumpMore never receives an empty string. For example, "" becomes null, while " " is kept
    // because only the length is checked.
    boolean isEmpty;
    if (toastMsg != null && (((CharSequence) toastMsg).length() != 0)) {
      isEmpty = false;
    } else {
      isEmpty = true;
    }

    if (isEmpty) {
      toastMsg = noToast;
    }

    DiversionDownloadUtils.INSTANCE.jumpMore(diversionLink, context, toastMsg);
  }

  @NotNull
  @Override
  public String name() {
    return "more_task";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
