/*
 * Handles the web-view command "show_common_pay". It reads the pay request JSON from the incoming
 * bean, turns it into a CommonPayReq with Gson, and asks DiversionHelper to show a new
 * PayBottomDialog over the activity that is currently on top. AutoService registers the class as a
 * WebViewCommand implementation, so service lookup finds it. execute does not call the completion
 * handler.
 */
package jsbridge;


import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import app.diversion.DiversionHelper;

import android.app.Activity;
import android.content.Context;

import telrorex.WebViewCommand;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.CommonPayReq;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.mine.dialog.PayBottomDialog;

import wendu.dsbridge.CompletionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * JS 指令 show_common_pay：在当前 Activity 上弹出公共支付弹窗
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ShowCommonPayBridge implements WebViewCommand {
    @Override
    @NotNull
    public String name() {
        return "show_common_pay";
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // A null bean does nothing, so no dialog appears.
        if (jsBean != null) {
            Gson gson = new Gson();
            Data data = jsBean.getData();
            // When data or its commonPayReq is null, Gson returns null for the null input, and
            // payReq reaches DiversionHelper.show as null.
            CommonPayReq payReq = gson.fromJson(data != null ? data.getCommonPayReq() : null, CommonPayReq.class);
            DiversionHelper diversionHelper = DiversionHelper.INSTANCE;
            PayBottomDialog dialog = new PayBottomDialog();
            AppForegroundUtil foreground = AppForegroundUtil.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(foreground, "Foreground.get()");
            // If no activity is in front, the check on the next line throws before the dialog is
            // built into the screen.
            Activity activity = foreground.getTopActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "AppForegroundUtil.INSTANCE.getTopActivity()");
            diversionHelper.show(dialog, activity, payReq);
        }
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        // Delegates to the interface's shared default implementation.
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }
}
