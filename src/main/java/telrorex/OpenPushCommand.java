/*
 * This bridge command, named "check_push", reports back to the web page as JsBean JSON whether
 * notifications are enabled. It only acts when the context is a WebViewActivity. When the request
 * asks for an alert (showAlert 1) and notifications are off, it shows a dialog whose OK button
 * uses GoSettingsListener to lead the user to settings.
 */
package telrorex;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;

import app.diversion.NotificationHelper;

import wendu.dsbridge.CompletionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@com.google.auto.service.AutoService(WebViewCommand.class)
public final class OpenPushCommand implements WebViewCommand {

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // Other contexts get no reply from this command.
        if (context instanceof WebViewActivity) {
            if (parameters != null && parameters.getData() != null && parameters.getData().getShowAlert() != null
                    && parameters.getData().getShowAlert() == 1) {
                // The alert reply puts 2 in the Data position that the general reply fills with 1
                // or 0.
                if (!NotificationHelper.instance.isNotificationEnabled()) {
                    new CommonDialogFragment.Builder((Activity) context)
                            .setLayoutType(2)
                            .setTitle("提示")
                            .setContent("您的推送尚未开启，请前往设置中开启后，再开启签到提醒哦～")
                            .setOkButton("去开启", new GoSettingsListener(context))
                            .setCancelText("知道了")
                            .show2();
                    // Kotlin default-argument constructor: only the 11th and 21st values are set, the masks mark the rest as defaults
                    handler.complete(new Gson().toJson(new JsBean(parameters.getType(), new Data(null, null, null, null, null, 0, null, null,
                            null, null, 2, null, null, null, null, null, null, null, null, null, 10000, 0, null, 0, 0, null, null,
                            null, 0, 0, null, null, 0, 0, null, null, 0, 0, null, -1049601, 127, null))));
                }
            }

            // Example: with notifications enabled, the eleventh Data argument is 1; with them off,
            // it is 0. The type is echoed from the request, or null when there are no parameters.
            handler.complete(new Gson().toJson(new JsBean(parameters == null ? null : parameters.getType(), new Data(null, null, null, null, null, 0, null, null,
                    null, null, NotificationHelper.instance.isNotificationEnabled() ? 1 : 0, null, null, null, null, null, null, null,
                    null, null, 10000, 0, null, 0, 0, null, null, null, 0, 0, null, null, 0, 0, null, null, 0, 0, null, -1049601,
                    127, null))));
        }
    }

    @NotNull
    @Override
    public String name() {
        // Distinguishes this command from the other WebViewCommand implementations.
        return "check_push";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }


}
