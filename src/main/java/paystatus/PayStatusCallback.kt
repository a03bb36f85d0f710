package paystatus

/**
 * 支付过程的状态回调：下单（6003 成功 / 6002 失败）、客户端支付（9000 成功 / -1 失败）、
 * 服务端查单（9001 成功 / 6004、4004 失败）。extra 是结果附带的 Map 或 json 串
 */
interface PayStatusCallback {
    fun onResult(status: Int, code: Int?, data: String?, message: String?, extra: Any?)
}
