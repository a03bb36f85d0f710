/*
 * Bridge command get_clipboard_content, which replies to the web page with a JSON object. Its
 * single content property holds the current clipboard text from ClipboardUtil, and the request
 * bean and context are ignored.
 */
package telrorex;

import android.content.Context;

import com.google.gson.JsonObject;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.ClipboardUtil;
import com.google.auto.service.AutoService;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class ClipboardContentCommand implements WebViewCommand {
    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    @Override
    @NotNull
    public String name() {
        return "get_clipboard_content";
    }

    @Override
    public void execute(@Nullable JsBean bean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        JsonObject jsonObject = new JsonObject();
        // Gson's addProperty stores a JSON null when the text is null, so the page then receives
        // {"content":null} rather than a missing key.
        jsonObject.addProperty("content", ClipboardUtil.INSTANCE.getClipboardText());
        handler.complete(jsonObject.toString());
    }
}
