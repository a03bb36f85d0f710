/*
 * Maps an integer pay method to the PayDetailMethod that creates orders and checks payment status.
 */
package app.pay;

import org.jetbrains.annotations.NotNull;

import pay2.AliPayMethod;
import pay2.DetailPayMethod;
import pay2.PayDetailMethod;
import pay2.UnsupportedPayMethod;

/**
 * 支付方式工厂类
 *
 */
public final class PayChannelFactory {

    @NotNull
    public final PayDetailMethod createChannel(int type) {
        PayDetailMethod payDetailMethod;
        // 1 gives a new AliPayMethod, 2 a new UnsupportedPayMethod, and 3 whatever
        // DetailPayMethod.Companion.getInstance returns.
        switch(type) {
            case 1:
                payDetailMethod = new AliPayMethod();
                break;
            case 2:
                payDetailMethod = new UnsupportedPayMethod();
                break;
            case 3:
                payDetailMethod = DetailPayMethod.Companion.getInstance();
                break;
            default:
                // Any other value, such as 0, throws instead of returning null.
                throw new IllegalArgumentException("未找到具体支付方法");
        }

        return payDetailMethod;
    }
}
