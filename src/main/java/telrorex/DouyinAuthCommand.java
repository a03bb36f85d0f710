/*
 * Starts a Douyin authorisation from a web page and reports its outcome back to the script.
 * execute launches the authorisation through DouYinUtils, then subscribes two observers on
 * LiveEventBus: one on the DOUYIN_LOGIN key and one on DOUYIN_LOGIN_FAIL. Each observer is bound
 * to the activity as lifecycle owner. Whichever event arrives completes the handler with a JSON
 * result carrying the request's type.
 */
package telrorex;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.auto.service.AutoService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import douyin.DouYinUtils;
import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class DouyinAuthCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    // mask 2 leaves the second argument at its default value
    DouYinUtils.douYinAuthorize$default(DouYinUtils.INSTANCE, (Activity) context, 0, 2, null);
    // Each execute call registers a fresh pair of observers, each holding this call's handler and
    // parameters.
    LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN(), Boolean.TYPE)
        .observe((AppCompatActivity) context, new DouyinAuthSuccessObserver(handler, parameters));
    LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getDOUYIN_LOGIN_FAIL(), Boolean.TYPE)
        .observe((AppCompatActivity) context, new DouyinAuthFailObserver(handler, parameters));
  }

  @NotNull
  @Override
  public String name() {
    return "open_douyin_auth";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
