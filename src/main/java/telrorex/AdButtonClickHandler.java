/*
 * Adapts a one-argument Kotlin function to the ad-loaded callback that NativeAdTrafficCommand
 * hands to loadExpressAd. It captures the request data, the loaded ad, the command, the context
 * and the bridge handler, and when invoked with a view it opens the dialog that matches the data's
 * state type.
 */
package telrorex;

import android.content.Context;
import android.view.View;

import com.prilanor.android.common.bean.Data;

import org.jetbrains.annotations.Nullable;

import app.util.Ad;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wendu.dsbridge.CompletionHandler;

public final class AdButtonClickHandler extends Lambda implements Function1 {
    public final Data data;
    public final Ad ad;
    public final NativeAdTrafficCommand command;
    public final Context context;
    public final CompletionHandler handler;

    public AdButtonClickHandler(Data data, Ad ad, NativeAdTrafficCommand command, Context context, CompletionHandler handler) {
        super(1);
        this.data = data;
        this.ad = ad;
        this.command = command;
        this.context = context;
        this.handler = handler;
    }

    public final void onAdClick(@Nullable View view) {
        int stateType = data.getStateType();
        // State 0 opens the notice dialog and states 1 and 2 open the confirm dialog; any other
        // value opens nothing, so the handler is never completed.
        if (stateType == 0) {
            NativeAdTrafficCommand.access$showNoticeDialog(command, context, data, handler, ad, view);
        } else if (stateType == 1 || stateType == 2) {
            NativeAdTrafficCommand.access$showConfirmDialog(command, context, data, handler, ad, view);
        }
    }

    @Override
    public Object invoke(Object object) {
        onAdClick((View) object);
        return Unit.INSTANCE;
    }
}
