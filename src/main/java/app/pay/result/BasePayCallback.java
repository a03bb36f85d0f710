/*
 * Base listener for a payment flow shown in a dialog. It closes the optional DialogFragment given
 * to the constructor on cancellation, on a client-side error and on either server outcome.
 * onOrderPaySuccess and onUiPaySuccess leave the dialog open. A subclass that overrides a closing
 * callback must call super to keep the dismissal, because the dismiss helper is private.
 */
package app.pay.result;

import androidx.fragment.app.DialogFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pay.PayResultMethod;

/**
 * 支付弹窗的结果回调：支付结束（取消、客户端失败、服务端成功或失败）时关闭弹窗
 */
public abstract class BasePayCallback implements PayResultMethod {

    /**
     * Null when the callback is used without a dialog, in which case every dismiss does nothing.
     */
    @Nullable
    public final DialogFragment dialogFragment;

    public BasePayCallback(@Nullable DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onPayCancelled(@Nullable Integer code, @Nullable String message, @Nullable String payChannel,
                               @Nullable String data, boolean cancelBySelf) {
        dismiss();
    }

    @Override
    public void onOrderPaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel,
                                  @Nullable String data, @Nullable String extra) {
    }

    @Override
    public void onUiPaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel,
                               @Nullable String data, @Nullable Map<String, String> extra) {
    }

    @Override
    public void onUiPayError(@Nullable Integer code, @Nullable String message, @NotNull String payChannel,
                             @Nullable String data, @Nullable Map<String, String> extra) {
        dismiss();
    }

    @Override
    public void onServicePaySuccess(@Nullable Integer code, @Nullable String message, @NotNull String payChannel,
                                    @Nullable String data, @Nullable String extra) {
        dismiss();
    }

    @Override
    public void onServicePayError(@Nullable Integer code, @Nullable String message, @NotNull String payChannel,
                                  @Nullable String data, @Nullable String extra) {
        dismiss();
    }

    private void dismiss() {
        // isAdded skips a dialog that is not currently attached. dismissAllowingStateLoss avoids
        // the IllegalStateException that a plain dismiss throws once the host's state has been
        // saved.
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
