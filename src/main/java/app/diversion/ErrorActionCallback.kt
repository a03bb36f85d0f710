/*
 * Adapts two lambdas to V2TIMCallback: onSuccess runs successBlock, and onError passes the code
 * and description to errorBlock.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * 操作回调
 */
class ErrorActionCallback(
    private val successBlock: () -> Unit,
    private val errorBlock: (Int, String?) -> Unit
) : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
        errorBlock.invoke(code, desc)
    }

    override fun onSuccess() {
        successBlock.invoke()
    }
}
