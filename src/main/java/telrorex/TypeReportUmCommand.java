/*
 * Forwards an analytics event from the page to ReportUtils.reportEvent. The event id comes from
 * the request's data, and the attributes come from a flattened JSON object string in the same
 * data. Nothing is reported when parameters, data or the event id is null, and the handler is
 * never completed.
 */
package telrorex;

import android.content.Context;

import com.google.auto.service.AutoService;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import app.util2.ReportUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@AutoService(WebViewCommand.class)
public final class TypeReportUmCommand implements WebViewCommand {
  @Override
  public void execute(
      @Nullable final JsBean parameters,
      @NotNull final Context context,
      @NotNull final CompletionHandler<String> handler) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(handler, "handler");
    if (parameters != null) {
      Data data = parameters.getData();
      if (data != null) {
        String eventId = data.getEventId();
        if (eventId != null) {
          HashMap<String, Object> hashMap = new HashMap<>();

          // Any exception while parsing or copying is caught and printed. The event is still
          // reported with whatever keys were copied before it, possibly none.
          try {
            JSONObject json = new JSONObject(parameters.getData().getEventMapFlatten());
            Iterator<String> keys = json.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "json.keys()");

            // Values keep their JSON types: {"page":"home","count":2} yields the String "home" and
            // the Integer 2.
            while (keys.hasNext()) {
              String key = keys.next();
              Intrinsics.checkNotNullExpressionValue(key, "it");
              Object value = json.get(key);
              Intrinsics.checkNotNullExpressionValue(value, "json.get(it)");
              hashMap.put(key, value);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          ReportUtils.INSTANCE.reportEvent(eventId, hashMap);
        }
      }
    }

  }

  @NotNull
  @Override
  public String name() {
    return "type_report_um";
  }

  @Nullable
  @Override
  public String toJsonString(
      @Nullable final JsBean parameters, @Nullable final Data data) {
    return WebViewCommand.WebViewCommandDefaults.toJsonString(this, parameters, data);
  }
}
