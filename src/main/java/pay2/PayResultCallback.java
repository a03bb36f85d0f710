/*
 * Wraps a client-side payment result and fans it out to two places. Each onSuccess or onError
 * first reports to the PayStatusCallback with a fixed status and the stored order id. It then
 * forwards the same call to the wrapped PayResult. Either target may be null and is then skipped.
 */
package pay2;

import java.util.Map;

import pay.PayResult;

import paystatus.PayStatusCallback;

import org.jetbrains.annotations.Nullable;

public final class PayResultCallback implements PayResult {
    @Nullable
    public final PayStatusCallback getCallback() {
        return this.callback;
    }

    @Nullable
    public final PayResult getDelegate() {
        return this.delegate;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final PayStatusCallback callback;
    @Nullable
    public final PayResult delegate;
    @Nullable
    public final String orderId;

    @Override
    public void onSuccess(@Nullable Map<String, String> map) {
        if (this.callback != null) {
            // Success reports status 9000 with a null error code, plus the order id and result
            // map.
            this.callback.onResult(9000, null, "客户端支付成功", this.orderId, map);
        }

        if (this.delegate != null) {
            this.delegate.onSuccess(map);
        }

    }

    @Override
    public void onError(int code, @Nullable String message, @Nullable Map<String, String> map) {
        if (this.callback != null) {
            // Failure reports status -1 and passes the error code as the second argument. The
            // message reaches only the delegate, not this callback.
            this.callback.onResult(-1, code, "客户端支付失败", this.orderId, map);
        }

        if (this.delegate != null) {
            this.delegate.onError(code, message, map);
        }

    }

    public PayResultCallback(@Nullable PayStatusCallback callback, @Nullable PayResult delegate, @Nullable String orderId) {
        super();
        this.callback = callback;
        this.delegate = delegate;
        this.orderId = orderId;
    }
}
