/*
 * Picks which payment callback a dialog gets, by an integer type, and returns it as a
 * PayResultMethod.
 */
package app.pay.result;

import androidx.fragment.app.DialogFragment;

import pay.PayResultMethod;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PayCallbackFactory {
    /**
     * Shared instance; the factory holds no other fields, so one object serves every call.
     */
    @NotNull
    public static final PayCallbackFactory INSTANCE = new PayCallbackFactory();


    @NotNull
    public final PayResultMethod createCallback(@NotNull DialogFragment dialogFragment, int callbackType) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        BasePayCallback uiPayCallback;
        switch (callbackType) {
            // posts the results on the event bus
            case 1:
                uiPayCallback = new LiveEventPayCallback(dialogFragment);
                break;
            // only logs the results
            case 2:
                uiPayCallback = new AliPayCallback(dialogFragment);
                break;
            // Any type other than 1 or 2, such as 0 or a negative value, throws
            // IllegalArgumentException instead of falling back to a default.
            default:
                throw new IllegalArgumentException("未找到支付回调策略");
        }
        return uiPayCallback;
    }
}
