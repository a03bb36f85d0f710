package telrorex;

import android.content.Context;

import a4.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import app.util2.ForegroundTracker;
import app.util2.JumpUtil;
import ql.CompletionHandler;
import vk.NotNull;
import vk.Nullable;
import zh.Intrinsics;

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

    JumpUtil.Companion jumpUtil = JumpUtil.companion;
    ForegroundTracker foreground = ForegroundTracker.requireInstance();
    Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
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
