/*
 * This bridge command, named "open_wechat", launches WeChat from the application context when
 * WeChatUtils reports it installed. Otherwise it shows an uninstall toast. It never completes the
 * handler, so the page gets no reply either way.
 */
package telrorex;

import android.content.Context;
import android.content.Intent;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.wx.WeiXinUtils;

import com.prilanor.android.lite.R;
import app.util2.ToastUtil2;

import wendu.dsbridge.CompletionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description:   跳转微信
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class OpenWechatCommand implements WebViewCommand {

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        if (WeiXinUtils.Companion.isInstalled(IBaseApp.Companion.getInstance().getApplicationContext())) {
            // The launch intent from PackageManager carries FLAG_ACTIVITY_NEW_TASK. Starting it
            // from the application context instead of an activity needs that flag.
            Intent launchIntentForPackage = IBaseApp.Companion.getInstance().getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            IBaseApp.Companion.getInstance().getApplicationContext().startActivity(launchIntentForPackage);
        } else {
            // The toast text is read from the passed context's resources, while the launch above
            // always uses the application context.
            ToastUtil2.instance.show(context.getString(R.string.uninstall_alert));
        }
    }

    @NotNull
    @Override
    public String name() {
        return "open_wechat";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }
}
