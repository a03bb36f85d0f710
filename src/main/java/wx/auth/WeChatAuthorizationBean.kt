package wx.auth

/**
 * A WeChat authorisation answer: the code WeChat handed back, and the transaction the request was
 * sent with (so a screen takes only the answers to its own request).
 */
data class WeChatAuthorizationBean(
    val transaction: String?,
    val code: String
)
