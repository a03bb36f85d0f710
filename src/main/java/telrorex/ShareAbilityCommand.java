package telrorex;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.DefaultShareCallback;
import share.ShareManager;
import wendu.dsbridge.CompletionHandler;

/**
 * 执行分享
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/ShareAbilityCommand;", "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters", "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler", "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ShareAbilityCommand implements WebViewCommand {
    @Override
    @Nullable
    public String buildResult(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.buildResult(this, jsBean, data);
    }

    @Override
    @NotNull
    public String name() {
        return "native_share_ability";
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> completionHandler) {
        Data data = jsBean != null ? jsBean.getData() : null;
        ShareManager.instance.shareWithJson((FragmentActivity) context, data != null ? data.getShareJsonString() : null, new DefaultShareCallback() {});
    }
}
