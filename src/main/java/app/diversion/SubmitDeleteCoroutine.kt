/*
 * Waits 500 ms, then hands one message to QdIMUtilsHelper.submitDeleteMessage; it must be called
 * from a coroutine.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.delay

/**
 * 提交删除协程
 */
suspend fun submitDeleteCoroutine(message: V2TIMMessage) {
    delay(500)
    QdIMUtilsHelper.submitDeleteMessage(message)
}
