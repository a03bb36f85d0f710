/*
 * Support for the IM code: the shared log tag, the text a message shows in lists, and a queue that
 * deletes messages in batches. submitDeleteMessage adds each message to pendingMessages and starts
 * a batch only when none is pending, using submitScope and isSubmitting.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 腾讯 IM 的辅助: 日志 tag, 消息文字, 攒批删除消息
 */
object QdIMUtilsHelper {
    const val tag = "QdIMUtils"

    /** 待删除的消息, 由 submitDeleteLoop 攒够一批后删除 */
    val pendingMessages = mutableListOf<V2TIMMessage>()

    /** 正在等待攒批的协程作用域, 没有时为 null */
    var submitScope: CoroutineScope? = null

    var isSubmitting = false

    /** 消息列表里显示的文字: 文本消息为其文字, 自定义消息为其数据的文字 */
    fun getMessageText(message: V2TIMMessage?): String {
        if (message == null) return ""
        // A text message returns its text. Otherwise the custom data is read as UTF-8, and a
        // message with neither gives an empty string.
        message.text?.let { return it }
        return message.customData?.let { String(it, Charsets.UTF_8) } ?: ""
    }

    /** 删除本地与云端的消息 */
    fun deleteMessages(messages: ArrayList<V2TIMMessage>) {
        V2TIMManager.getMessageManager().deleteMessages(messages, DeleteMessagesCallback(messages, EmptyActionD) { _, _ -> })
    }

    /** 加入待删除队列; 没有批次在等时开始一批 */
    fun submitDeleteMessage(message: V2TIMMessage) {
        pendingMessages.add(message)
        if (submitScope == null && !isSubmitting) {
            // The flag is set before launching, so messages added while this batch waits only join
            // the list.
            isSubmitting = true
            MainScope().launch { submitDeleteScope() }
        }
    }
}
