/*
 * Handles the page's "navigate_native_page" call by passing the request's targetPath to
 * JumpUtil.jumpToParsing. An empty path is used when the bean, its data or the path is missing.
 * Before the jump, a path containing "videoRemind/index" or "/bigGunRemind/index" calls
 * setBackRefresh(true) on the hosting WebViewActivity. The completion handler is never called.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;

import app.util2.JumpUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.auto.service.AutoService;
import wendu.dsbridge.CompletionHandler;

@AutoService({WebViewCommand.class})
public final class NavigateNativePageCommand implements WebViewCommand {
    @Override
    @NotNull
    public String name() {
        return "navigate_native_page";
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
        // The videoRemind test comes first, and the bigGunRemind path is checked only when it
        // fails. Either one sets the flag only if context is a WebViewActivity. For example,
        // "pages/videoRemind/index?id=1" takes the else-if branch.
        if (jsBean == null || (data = jsBean.getData()) == null || (targetPath = data.getTargetPath()) == null || !targetPath.contains("videoRemind/index")) {
            if (jsBean != null) {
                Data pageData = jsBean.getData();
                if (pageData != null) {
                    String pagePath = pageData.getTargetPath();
                    if (pagePath != null && pagePath.contains("/bigGunRemind/index") && context instanceof WebViewActivity) {
                        ((WebViewActivity) context).setBackRefresh(true);
                    }
                }
            }
        } else if (context instanceof WebViewActivity) {
            ((WebViewActivity) context).setBackRefresh(true);
        }
        // The jump happens for every request, flagged or not, and always after any flag has been
        // set.
        JumpUtil.Companion companion = JumpUtil.Companion;
        String str = "";
        Data jumpData;
        String jumpPath;
        companion.jumpToParsing(context, (jsBean == null || (jumpData = jsBean.getData()) == null || (jumpPath = jumpData.getTargetPath()) == null) ? str : jumpPath);
    }
}
