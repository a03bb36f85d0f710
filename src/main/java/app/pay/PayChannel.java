/*
 * Contract for one payment provider: pay creates an order for an amount, launchSdk starts the
 * payment from the order response, and query checks the status of an order.
 */
package app.pay;

import android.app.Activity;

import paystatus.PayStatusCallback;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PayChannel {
    void pay(@NotNull String money, int payMethod, @NotNull CoroutineScope scope, @NotNull Map<String, String> extraMap,  @Nullable PayStatusCallback callback);

    /**
     * response is the raw order response text, which both implementations parse as JSON.
     */
    void launchSdk(@NotNull Activity activity,  @Nullable String response, @Nullable pay.PayResult payResult, @Nullable PayStatusCallback callback);

    void query(@Nullable String order, @NotNull CoroutineScope scope,  @Nullable Map<String, String> map, @Nullable PayStatusCallback callback);
}
