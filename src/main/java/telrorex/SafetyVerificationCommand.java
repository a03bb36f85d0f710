/*
 * Registers a WebViewCommand named "safety_verification". It opens a SafetyVerificationDialog for
 * the JS data's id and hands the dialog the completion handler.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.dialog.SafetyVerificationDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wendu.dsbridge.CompletionHandler;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class SafetyVerificationCommand implements WebViewCommand {
    @Override
    @Nullable
    public String buildResult(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.buildResult(this, jsBean, data);
    }

    @Override
    @NotNull
    public String name() {
        return "safety_verification";
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> completionHandler) {
        Data data;
        String id;
        // If jsBean, its data or the id is null, no dialog opens and the handler is passed
        // nowhere.
        if (jsBean != null && (data = jsBean.getData()) != null && (id = data.getId()) != null) {
            // The dialog is shown under the tag "safety_verification".
            SafetyVerificationDialog.Companion.newInstance(id, completionHandler).show(context, "safety_verification");
        }
    }
}
