/*
 * Handles the page's "open_miniapp" call by passing the request's path to JumpUtil.openMiniPage.
 * The completion handler is never called, so the page gets no reply.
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
public final class OpenMiniappCommand implements WebViewCommand {
    @Override
    @NotNull
    public String name() {
        return "open_miniapp";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> completionHandler) {
        Data data;
        // Nothing happens when the bean, its data or the path is null. The context is not used on
        // any path.
        if (!(jsBean == null || (data = jsBean.getData()) == null)) {
            String path = data.getPath();
            if (path != null) {
                JumpUtil.Companion.openMiniPage(path);
            }
        }
    }
}
