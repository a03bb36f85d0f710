package pay;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 支付策略
 */
public interface PayStrategy {
    /**
     * 发起支付
     * @param payInfo 支付信息
     * @param result 支付回调
     */
    void pay(@NotNull Activity activity, @Nullable String payInfo, @Nullable PayResult result);
}
