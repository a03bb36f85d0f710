/*
 * Answers the page's "goto_float_permission" bridge call by making sure the app may draw over
 * other apps. If that permission is already held, it replies at once. Otherwise it asks
 * SusRequestUtils to request the permission and replies when the listener reports the outcome.
 * Every reply goes through replyPermission, which sends a JsBean of the same type whose Data
 * carries 1 for granted or 0 for refused.
 */
package telrorex;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import app.diversion.SusRequestUtils;
import ibase.VisibilityListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.ContextStateUtils;
import com.google.auto.service.AutoService;
import wendu.dsbridge.CompletionHandler;

/**
 * Registered through AutoService as a WebViewCommand provider, so a ServiceLoader lookup of
 * WebViewCommand can find it without any explicit wiring.
 */
@AutoService({WebViewCommand.class})
public final class GotoFloatPermissionCommand implements WebViewCommand {
    @Override
    @NotNull
    public String name() {
        return "goto_float_permission";
    }

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean jsBean, @Nullable Data data) {
        // Delegates to the interface's shared default implementation and adds no behaviour of its
        // own.
        return WebViewCommand.DefaultImpls.toJsonString(this, jsBean, data);
    }

    @Override
    public void execute(@Nullable JsBean jsBean, @NotNull final Context context, @NotNull final CompletionHandler<String> completionHandler) {
        if (!ContextStateUtils.canDrawOverlays(context)) {
            Data data;
            // z becomes true only when the request carries data whose floatingWindowShow is 1. A
            // null bean, null data or any other value passes false to requestSus.
            boolean z = false;
            if (jsBean != null && (data = jsBean.getData()) != null && data.getFloatingWindowShow() == 1) {
                z = true;
            }
            SusRequestUtils.INSTANCE.requestSus(context, jsBean, new VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean isGranted) {
                    if (isGranted) {
                        GotoFloatPermissionCommand.this.successPermission(completionHandler);
                    } else {
                        GotoFloatPermissionCommand.this.failPermission(completionHandler);
                    }
                }
            }, z);
            // Returning here keeps the immediate success reply below from going out before the
            // user has answered the permission request.
            return;
        }
        successPermission(completionHandler);
    }

    private final void successPermission(CompletionHandler<String> completionHandler) {
        replyPermission(1, completionHandler);
    }

    private final void failPermission(CompletionHandler<String> completionHandler) {
        replyPermission(0, completionHandler);
    }

    // Serializes the reply with Gson. isOpen is the only argument of this Data that differs
    // between replies, so the page reads 1 or 0 from that field.
    private final void replyPermission(int isOpen, CompletionHandler<String> completionHandler) {
        completionHandler.complete(new Gson().toJson(new JsBean("goto_float_permission", new Data(null, null, null, null, null, 0, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, null, 0, 0, null, Integer.valueOf(isOpen), 0, 0, null, null, 0, 0, null, Integer.MAX_VALUE, 127, null))));
    }
}
