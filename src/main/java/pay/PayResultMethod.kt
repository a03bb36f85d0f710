package pay

/**
 * 支付结果：PayExecutor 把支付过程的各个状态分给这几个方法
 */
interface PayResultMethod {

    /**
     * 没有发起支付或下单失败（未安装微信、取不到支付渠道、下单接口失败）
     */
    fun onPayCancelled(code: Int?, message: String?, payChannel: String?, data: String?, cancelBySelf: Boolean = false)

    /**
     * 下单成功，data 是订单 json
     */
    fun onOrderPaySuccess(code: Int?, message: String?, payChannel: String, data: String?, extra: String?)

    /**
     * 客户端（支付 SDK）支付成功
     */
    fun onUiPaySuccess(code: Int?, message: String?, payChannel: String, data: String?, extra: Map<String, String>?)

    /**
     * 客户端（支付 SDK）支付失败或取消
     */
    fun onUiPayError(code: Int?, message: String?, payChannel: String, data: String?, extra: Map<String, String>?)

    /**
     * 服务端确认支付成功
     */
    fun onServicePaySuccess(code: Int?, message: String?, payChannel: String, data: String?, extra: String?)

    /**
     * 服务端查单失败（-100 为网络异常）
     */
    fun onServicePayError(code: Int?, message: String?, payChannel: String, data: String?, extra: String?)
}
