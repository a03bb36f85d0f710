/*
 * Answers the bridge command "get_system_param" by completing the page's handler with the JSON
 * string from SystemParams. The request bean and context are not read, so every call gets the same
 * kind of reply.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.auto.service.AutoService;
import system.SystemParams;
import wendu.dsbridge.CompletionHandler;

@AutoService(WebViewCommand.class)
public final class GetSystemParamCommand implements WebViewCommand {
    public GetSystemParamCommand() {
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // Replies directly inside execute with no validation, so a null jsBean still gets an
        // answer.
        handler.complete(SystemParams.Companion.getParamJson());
    }

    @Override
    @NotNull
    public String name() {
        return "get_system_param";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }
}
