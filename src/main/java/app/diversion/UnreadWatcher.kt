package app.diversion

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * 未读消息统计监听器
 */
object UnreadWatcher : ConversationManagerKit.MessageUnreadWatcher {
    /**
     * Receives the total unread count reported by ConversationManagerKit.
     */
    override fun updateUnread(unreadCount: Int) {
        // The main tabs' dot counts the IM unread too.
        ForegroundTracker.publish()
    }
}
