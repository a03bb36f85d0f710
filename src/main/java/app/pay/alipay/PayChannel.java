/*
 * Three payment channel constants with no fields or behavior of their own.
 */
package app.pay.alipay;

/**
 * 支付渠道
 */
public enum PayChannel {
    ALIPAY,
    WXPAY,
    ALI_SCAN
}
