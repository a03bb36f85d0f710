/*
 * Bridge command check_float_permission, which tells the web page whether the app may draw
 * overlays. execute checks the permission and passes 1 or 0 to sendPermissionResult. That method
 * wraps the number in a Data inside a JsBean and completes the handler with the Gson JSON.
 */
package telrorex;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.auto.service.AutoService;
import util.ContextStateUtils;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class CheckFloatPermissionCommand implements WebViewCommand {
    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    /**
     * Every argument except the Integer result is null or zero, so the reply carries only that
     * number under the command name; the handler is completed once per execute.
     */
    private final void sendPermissionResult(int i, CompletionHandler<String> handler) {
        Gson gson = new Gson();
        Integer valueOf = Integer.valueOf(i);
        Data data = new Data(null, null, null, null, null, 0, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, null, 0, 0, null, valueOf, 0, 0, null, null, 0, 0, null, 2147483647, 127, null);
        handler.complete(gson.toJson(new JsBean("check_float_permission", data)));
    }

    @Override
    @NotNull
    public String name() {
        return "check_float_permission";
    }

    @Override
    public void execute(@Nullable JsBean bean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // The request bean is ignored; true maps to 1 and false maps to 0.
        sendPermissionResult(ContextStateUtils.canDrawOverlays(context) ? 1 : 0, handler);
    }
}
