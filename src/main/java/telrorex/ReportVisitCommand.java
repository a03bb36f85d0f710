package telrorex;

import android.content.Context;

import app.base2.ReportHelper;
import app.base2.ReportMixin;
import app.util2.Logger;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wendu.dsbridge.CompletionHandler;

/**
 * 上报页面访问情况
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0016J\b\u0010\f\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Lcom/prilanor/android/common/view/web/webcommand/ReportVisitCommand;", "Lcom/prilanor/android/common/view/web/webcommand/WebViewCommand;", "()V", "execute", "", "parameters", "Lcom/prilanor/android/common/bean/JsBean;", "context", "Landroid/content/Context;", "handler", "Lwendu/dsbridge/CompletionHandler;", "", "name", "common_release"}, k = 1, mv = {1, 4, 2})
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
        final ReportMixin mixin = (ReportMixin) (!(context instanceof ReportMixin) ? null : context);
        ReportHelper.instance.reportVisit(new ReportMixin() {
            @Override
            @NotNull
            public String getChannel() {
                String channel;
                return (mixin == null || (channel = mixin.getChannel()) == null) ? "prilanor" : channel;
            }

            @Override
            @NotNull
            public String getDid() {
                String did;
                return (mixin == null || (did = mixin.getDid()) == null) ? "" : did;
            }

            @Override
            @NotNull
            public String getPageRouteName() {
                Data data;
                String id;
                return (jsBean == null || (data = jsBean.getData()) == null || (id = data.getId()) == null) ? "" : id;
            }

            @Override
            @NotNull
            public String getUid() {
                String uid;
                return (mixin == null || (uid = mixin.getUid()) == null) ? "" : uid;
            }
        });
    }
}
