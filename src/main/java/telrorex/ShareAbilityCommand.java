/*
 * Registers a WebViewCommand named "native_share_ability". It forwards the JS data's share JSON
 * string to ShareManager.shareWithJson with an anonymous DefaultShareCallback that overrides
 * nothing, so the callback's inherited behaviour applies.
 */
package telrorex;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.DefaultShareCallback;
import share.ShareManager;
import wendu.dsbridge.CompletionHandler;

/**
 * 执行分享
 */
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
        // A null jsBean or data passes null as the JSON string.
        ShareManager.instance.shareWithJson((FragmentActivity) context, data != null ? data.getShareJsonString() : null, new DefaultShareCallback() {});
    }
}
