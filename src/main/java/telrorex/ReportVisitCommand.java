/*
 * Registers a WebViewCommand named "report_visit". It logs the page id, then reports a visit
 * through ReportHelper with an anonymous ReportMixin. Channel, did and uid come from the context
 * when the context implements ReportMixin and fall back to defaults otherwise. The page route name
 * is the JS data's id. Each getter computes its value whenever reportVisit calls it.
 */
package telrorex;

import android.content.Context;

import app.base2.ReportHelper;
import app.base2.ReportMixin;
import app.login.UserSession;
import app.util2.Logger;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wendu.dsbridge.CompletionHandler;

/**
 * 上报页面访问情况
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class ReportVisitCommand implements WebViewCommand {
    @Override
    @Nullable
    public String buildResult(@Nullable JsBean jsBean, @Nullable Data data) {
        return WebViewCommand.DefaultImpls.buildResult(this, jsBean, data);
    }

    @Override
    @NotNull
    public String name() {
        return "report_visit";
    }

    @Override
    public void execute(@Nullable final JsBean jsBean, @NotNull final Context context, @NotNull CompletionHandler<String> completionHandler) {
        Logger logger = Logger.INSTANCE;
        Data data = jsBean != null ? jsBean.getData() : null;
        logger.debug("@@XX", "ReportVisitCommand:" + (data != null ? data.getId() : null));
        // The instanceof check makes mixin null for a non-ReportMixin context instead of letting
        // the cast throw.
        final ReportMixin mixin = (ReportMixin) (!(context instanceof ReportMixin) ? null : context);
        ReportHelper.instance.reportVisit(new ReportMixin() {
            @Override
            @NotNull
            public String getChannel() {
                String channel;
                // Falls back to a fixed channel string when there is no mixin or its channel is
                // null.
                return (mixin == null || (channel = mixin.getChannel()) == null) ? "prilanor" : channel;
            }

            @Override
            @NotNull
            public String getDid() {
                String did;
                // A missing did becomes an empty string.
                return (mixin == null || (did = mixin.getDid()) == null) ? "" : did;
            }

            @Override
            @NotNull
            public String getPageRouteName() {
                Data data;
                String id;
                // Reads the id again from jsBean on each call; a null anywhere in the chain gives
                // an empty string.
                return (jsBean == null || (data = jsBean.getData()) == null || (id = data.getId()) == null) ? "" : id;
            }

            @Override
            @NotNull
            public String getUid() {
                String uid;
                // Falls back to UserSession.getUserId() when the context gives no uid.
                return (mixin == null || (uid = mixin.getUid()) == null) ? UserSession.getUserId() : uid;
            }
        });
    }
}
