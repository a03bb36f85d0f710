/*
 * Closes the hosting page and then opens the login screen. execute finishes the context when it is
 * a WebViewActivity, then asks JumpUtil to open the "/login/loginActivity" route from the activity
 * that AppForegroundUtil reports on top. The handler is never completed.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import app.util2.JumpUtil;
import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class CloseToLoginCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    if (context instanceof WebViewActivity) {
      ((WebViewActivity) context).finish();
    }

    // The login route is opened even when the context was not a WebViewActivity and nothing was
    // finished.
    JumpUtil.Companion jumpUtil = JumpUtil.companion;
    AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
    Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
    // The route is opened from the foreground activity held by the shared singleton, not from the
    // context passed in.
    jumpUtil.openUrlInContext(foreground.getTopActivity(), "/login/loginActivity");
  }

  @NotNull
  @Override
  public String name() {
    return "close_to_login";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
