/*
 * Handles the page's "navigate_web_page" call by forwarding the request's targetPath to
 * JumpUtil.jumpToParsing. No reply is ever sent through the handler.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.util2.JumpUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.auto.service.AutoService;
import wendu.dsbridge.CompletionHandler;

@AutoService({WebViewCommand.class})
public final class NavigateWebPageCommand implements WebViewCommand {
    @Override
    @NotNull
    public String name() {
        return "navigate_web_page";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> completionHandler) {
        Data data;
        String targetPath;
        JumpUtil.Companion companion = JumpUtil.Companion;
        // A missing bean, data or targetPath falls back to an empty path, so jumpToParsing is
        // still called with "" rather than being skipped.
        if (jsBean == null || (data = jsBean.getData()) == null || (targetPath = data.getTargetPath()) == null) {
            targetPath = "";
        }
        companion.jumpToParsing(context, targetPath);
    }
}
