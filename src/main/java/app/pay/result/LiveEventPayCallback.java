/*
 * Payment result callback that turns each payment event into a CommandPayResultBean and posts it
 * on the mine_pay_command channel of LiveEventBus, so any observer of that channel learns the
 * outcome. Each handler builds the bean with a fixed status number for its event and posts it.
 * Only then does it call the BasePayCallback handler with the unchanged arguments. Observers
 * therefore receive the post before the base handling runs.
 */
package app.pay.result;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.CommandPayResultBean;
import com.prilanor.android.common.bean.PayExtra;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CollectionUtilsKt;

public final class LiveEventPayCallback
        extends BasePayCallback {

    public LiveEventPayCallback(@Nullable DialogFragment dialogFragment) {
        super(dialogFragment);
    }


    @Override
    public void onPayCancelled(@Nullable Integer orderId, @Nullable String tradeId,
                               @Nullable String msg, @Nullable String result, boolean cancelBySelf) {
        // The cancel bean puts msg in its first slot, where the other handlers put payChannel, and
        // leaves both trailing fields null.
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(msg,
                6002,
                orderId,
                null,
                null));
        super.onPayCancelled(orderId, tradeId, msg, result, cancelBySelf);
    }

    @Override
    public void onOrderPaySuccess(@Nullable Integer orderId, @Nullable String tradeId,
                                  @NotNull String payChannel, @Nullable String msg, @Nullable String result) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");

        // This bean holds only the channel, status 6003 and orderId; msg is logged but not posted,
        // and result is passed on only to the base class.
        Log.i("msg1", "orderPaySuccess " + msg + " ");
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(payChannel,
                6003,
                orderId,
                null,
                null));
        super.onOrderPaySuccess(orderId, tradeId, payChannel, msg, result);
    }

    @Override
    public void onServicePaySuccess(@Nullable Integer orderId, @Nullable String tradeId,
                                    @NotNull String payChannel, @Nullable String msg, @Nullable String result) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        Log.i("msg1", "servicePaySuccess " + msg + " ");

        // result is wrapped in PayExtra and its string content is posted, while msg goes into the
        // fourth slot.
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(payChannel,
                9001,
                orderId,
                msg,
                new PayExtra(result).getStringContent()));
        super.onServicePaySuccess(orderId, tradeId, payChannel, msg, result);
    }

    @Override
    public void onUiPaySuccess(@Nullable Integer orderId, @Nullable String tradeId,
                               @NotNull String payChannel, @Nullable String msg, @Nullable Map<String, String> result) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        Log.i("msg1", "uiPaySuccess " + msg + " ");
        // The result map is first serialised with CollectionUtilsKt.toJson, then wrapped in
        // PayExtra the same way as the string results of the service handlers.
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(payChannel,
                9000,
                orderId,
                msg,
                new PayExtra(CollectionUtilsKt.toJson(result)).getStringContent()));
        super.onUiPaySuccess(orderId, tradeId, payChannel, msg, result);
    }

    @Override
    public void onUiPayError(@Nullable Integer orderId, @Nullable String tradeId,
                             @NotNull String payChannel, @Nullable String msg, @Nullable Map<String, String> result) {
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");

        // Mirrors onUiPaySuccess except for status 6001, and nothing is logged.
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(payChannel,
                6001,
                orderId,
                msg,
                new PayExtra(CollectionUtilsKt.toJson(result)).getStringContent()));
        super.onUiPayError(orderId, tradeId, payChannel, msg, result);
    }

    @Override
    public void onServicePayError(@Nullable Integer orderId, @Nullable String tradeId,
                                  @NotNull String payChannel, @Nullable String msg, @Nullable String result) {
        // After the null check, the status test short-circuits. A null orderId yields 6004 without
        // unboxing, -100 yields 4004, and any other id, say 42, yields 6004.
        Intrinsics.checkNotNullParameter(payChannel, "payChannel");
        // -100 marks a network failure and is reported as 4004
        LiveEventBus.get("mine_pay_command").post(new CommandPayResultBean(payChannel,
                orderId == null || orderId.intValue() != -100 ?
                        6004 : 4004,
                orderId,
                msg,
                new PayExtra(result).getStringContent()));
        super.onServicePayError(orderId, tradeId, payChannel, msg, result);
    }
}
