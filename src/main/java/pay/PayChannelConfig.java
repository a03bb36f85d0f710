/*
 * Lists the payment channels the top-up page offers, each tying the server's channel name to a
 * PayChannel, a display label and an icon drawable. getChannels builds a new name-to-channel map
 * on each call, so a server-sent channel name can be looked up directly, and a name that no
 * constant holds gives null from the map.
 */
package pay;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pay.alipay.PayChannel;

/**
 * 充值页支持的支付渠道，按服务端返回的渠道名（channelName）查找
 */
public enum PayChannelConfig {
    ALIPAY("alipay", PayChannel.ALIPAY, "支付宝", R.drawable.pay_icon_alipay),
    WXPAY("wxpay", PayChannel.WXPAY, "微信", R.drawable.pay_icon_wxpay);

    @NotNull
    private final String channelType;
    @NotNull
    private final PayChannel platform;
    @NotNull
    private final String displayName;
    private final int iconRes;

    PayChannelConfig(@NotNull String channelType, @NotNull PayChannel platform, @NotNull String displayName, int iconRes) {
        this.channelType = channelType;
        this.platform = platform;
        this.displayName = displayName;
        this.iconRes = iconRes;
    }

    /**
     * 渠道名 → 渠道
     */
    @NotNull
    public static Map<String, PayChannelConfig> getChannels() {
        // A LinkedHashMap keeps insertion order, so iterating the map follows declaration order:
        // ALIPAY, then WXPAY.
        Map<String, PayChannelConfig> channels = new LinkedHashMap<>();
        for (PayChannelConfig config : values()) {
            // If two constants shared a channelType, the later one would replace the earlier; the
            // two names here differ.
            channels.put(config.channelType, config);
        }
        return channels;
    }

    @NotNull
    public String channelType() {
        return channelType;
    }

    @NotNull
    public PayChannel platformName() {
        return platform;
    }

    @NotNull
    public String displayName() {
        return displayName;
    }

    public int iconRes() {
        return iconRes;
    }
}
