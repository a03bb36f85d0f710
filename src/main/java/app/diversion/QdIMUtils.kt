/*
 * Wraps the Tencent IM V2TIMManager calls the app uses and turns the SDK callbacks into Kotlin
 * lambdas. It covers logging in as the current app user, fetching conversations by page or id,
 * pinning, deleting, marking single chats read, reading the unread total and sending text.
 * isImLoggedIn compares the IM session with UserSession. Failures of delete and mark-read are only
 * logged, and a send's outcome is ignored.
 */
package app.diversion

import android.content.Context
import android.util.Log
import app.login.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 腾讯 IM: 登录, 会话列表, 会话置顶与删除, 已读, 未读总数, 发消息
 */
object QdIMUtils {
    val helper = QdIMUtilsHelper

    /** IM 登录的是当前 app 用户时为 true */
    val isImLoggedIn: Boolean
        get() {
            val imUser = V2TIMManager.getInstance().loginUser
            // A null IM user, or an IM session left from a different app user, both read as not
            // logged in.
            return imUser != null && imUser == UserSession.getUserId()
        }

    /** 以当前 app 用户登录 IM, 登录成功时发出 IM_LOGIN 事件 */
    fun loginIm(context: Context?, success: () -> Unit, error: (Int, String?) -> Unit) {
        val userId = UserSession.getUserId()
        Log.i(QdIMUtilsHelper.tag, "loginIm $userId")
        // The app's session token is passed as the IM signature, the same token the API requests
        // send.
        V2TIMManager.getInstance().login(userId, UserSession.getToken(), ActionCallbackPair({
            // IM_LOGIN is posted before success runs, so bus listeners hear of the login first.
            LiveEventBus.get(LiveDataBusEvent.login.IM_LOGIN, Boolean::class.java).post(true)
            success.invoke()
        }, error))
    }

    fun fetchConversations(nextSeq: Long, count: Int, success: (V2TIMConversationResult?) -> Unit, error: (Int, String?) -> Unit) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, ConversationResultCallback(success, error))
    }

    fun fetchConversation(conversationId: String, success: (V2TIMConversation?) -> Unit, error: (Int, String?) -> Unit) {
        V2TIMManager.getConversationManager().getConversation(conversationId, ConversationCallback(success, error))
    }

    /**
     * Callers get no result; a failure only leaves a log line.
     */
    fun deleteConversation(conversationId: String) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId, ErrorActionCallback(EmptyActionA) { code, desc ->
            Log.i(QdIMUtilsHelper.tag, "deleteConversation $code $desc")
        })
    }

    fun pinConversation(conversationId: String, isPinned: Boolean, success: () -> Unit, error: (Int, String?) -> Unit) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, isPinned, RetryActionCallback(success, error))
    }

    /** 把与 userId 的单聊标为已读 (群聊不在这里处理) */
    fun makeMessageAsRead(userId: String, isGroup: Boolean) {
        if (!isGroup) {
            // Group chats are skipped here, so a group conversation keeps its unread messages.
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, SimpleActionCallback(EmptyActionB) { code, desc ->
                Log.i(QdIMUtilsHelper.tag, "markC2CMessageAsRead $code $desc")
            })
        }
    }

    /** 当前用户所有会话的未读总数, SDK 回调后交给 result (出错时为 0) */
    fun getTotalUnreadCount(result: (Int) -> Unit) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                // The Long total is narrowed to Int: a total of 2^31 would wrap to a negative
                // number.
                result(t.toInt())
            }

            override fun onError(code: Int, desc: String?) {
                // An error gives 0, so callers see no unread messages rather than a failure.
                result(0)
            }
        })
    }

    /** 给 userId 发一条文本消息 */
    fun sendMessage(text: String, userId: String) {
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        // The null group id, priority 0 (default), onlineUserOnly false and null offline push info
        // send a plain one-to-one message to userId.
        V2TIMManager.getMessageManager().sendMessage(message, userId, null, 0, false, null,
            SendMessageCallback(EmptyActionC) { _, _ -> })
    }
}
