package app.diversion

import android.content.Context
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * 腾讯 IM 的初始化: 应用 id (随服务器环境而定) 与未读数监听
 */
object ImUtils {
    var appId: Int = 0

    fun init(context: Context) {
        ConversationManagerKit.getInstance().addUnreadWatcher(UnreadWatcher)
    }
}
