/*
 * Keeps the server's unread message count and publishes whether the message tab shows a dot, using
 * that count plus the IM unread total. refresh fetches the count again, or sets zero when signed
 * out, and goes through setUnreadCount. setUnreadCount stores the count and publishes; clear and
 * release both just refresh.
 */
package app.diversion

import app.login.UserSession
import app.network.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.module_message.MessageService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 未读消息数: 服务器消息的未读数加上 IM 会话的未读数, 不为 0 时首页消息 tab 显示红点 (SHOW_TAB_DOT)
 */
object ForegroundTracker {
    val instance: ForegroundTracker
        get() = this

    /** 服务器消息的未读总数 */
    var unreadCount = 0
        private set

    fun setUnreadCount(count: Int) {
        unreadCount = count
        publish()
    }

    /** 重新向服务器取未读数; 未登录时为 0 */
    fun refresh() {
        if (!UserSession.isLoggedIn()) {
            setUnreadCount(0)
            return
        }
        MainScope().launch {
            try {
                val body = ApiClient.getInstance().create(MessageService::class.java).getUserMessage()
                // Only status code 1001 changes the count; any other reply keeps the old count and
                // posts nothing. A missing total becomes 0.
                if (body.status?.code == 1001) setUnreadCount(body.result?.unreadInfo?.totalCounts ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 消息已读或删除后, 记下的未读数作废, 重新取 */
    fun clear() {
        refresh()
    }

    /** 离开消息页时, 让红点跟上已读的变化 */
    fun release() {
        refresh()
    }

    /** 发出红点是否显示 */
    fun publish() {
        // The dot is posted inside the IM callback, so it is decided when the IM total arrives. An
        // IM error counts as 0 there.
        QdIMUtils.getTotalUnreadCount { imCount ->
            LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java)
                .post(unreadCount + imCount > 0)
        }
    }
}
