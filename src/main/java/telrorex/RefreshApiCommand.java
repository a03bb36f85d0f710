/*
 * This bridge command, named "refresh_api", turns a subType into a LiveEventBus post so that
 * observers elsewhere reload their data. It never completes the handler.
 */
package telrorex;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import wendu.dsbridge.CompletionHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description:   刷新请求接口
 */
@com.google.auto.service.AutoService(WebViewCommand.class)
public final class RefreshApiCommand implements WebViewCommand {

    @Override
    public void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler) {
        // Missing parameters or data leave subType null, which makes the command a no-op.
        String subType = null;
        if(parameters != null && parameters.getData() != null){
            subType = parameters.getData().getSubType();
        }
        if (subType != null) {
            switch (subType) {
                case HOME_FANS_SUB_TYPE:
                    // Posts 0 as an int on the home index update channel.
                    LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getUPDATE_HOME_INDEX(), int.class).post(0);  //刷新首页
                    break;
                case COUPON_DONE_SUB_TYPE:
                    // This channel is keyed by the literal "coupon_done", which matches
                    // COUPON_DONE_SUB_TYPE; it carries the boolean true.
                    LiveEventBus.get("coupon_done", boolean.class).post(true);
                    break;
                // Unknown subtypes are ignored without any reply or error.
                default:
                    break;
            }
        }
    }

    @NotNull
    @Override
    public String name() {
        return "refresh_api";
    }

    /**
     * The subtype values compared in execute; matching is exact and case-sensitive.
     */
    @NotNull
    public static final String HOME_FANS_SUB_TYPE = "home_fans";
    @NotNull
    public static final String COUPON_DONE_SUB_TYPE = "coupon_done";

    @NotNull
    public static final Companion COMPANION = new Companion();

    @Override
    @Nullable
    public String toJsonString(@Nullable JsBean bean, @Nullable Data data) {
        // Delegates to the interface's default implementation.
        return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
