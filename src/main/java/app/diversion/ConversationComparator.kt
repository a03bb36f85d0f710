/*
 * Orders conversation wrappers: pinned ones come before unpinned ones. Within the same pin state,
 * a newer last-message timestamp sorts earlier, and a conversation with no last message sorts
 * ahead of one that has one.
 */
package app.diversion

import com.prilanor.android.common.bean.TIMConversationWrapper

/**
 * 会话比较器
 */
object ConversationComparator : Comparator<TIMConversationWrapper> {

    override fun compare(first: TIMConversationWrapper, second: TIMConversationWrapper): Int {
        // Example: pinned A against unpinned B returns -1, so A is listed first.
        if (first.isPinned && !second.isPinned) {
            return -1
        }
        if (!first.isPinned && second.isPinned) {
            return 1
        }
        // Example: timestamps 200 and 100 give -1, so the newer one comes first; equal timestamps
        // tie at 0.
        if (first.lastMessage != null && second.lastMessage != null) {
            when {
                (first.lastMessage?.timestamp ?: 0L) > (second.lastMessage?.timestamp ?: 0L) -> {
                    return -1
                }
                (first.lastMessage?.timestamp ?: 0L) == (second.lastMessage?.timestamp ?: 0L) -> {
                    return 0
                }
                else -> {
                    return 1
                }
            }
        }
        if (first.lastMessage == null && second.lastMessage != null) {
            return -1
        }
        if (second.lastMessage != null) {
            return 0
        }
        // Here the second conversation has no last message, so two message-less conversations tie,
        // and one with a message sorts after one without.
        if (first.lastMessage == null) {
            return 0
        }
        return 1

    }


}
