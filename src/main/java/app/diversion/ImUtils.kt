package app.diversion

import android.app.Application
import android.content.Context
import com.prilanor.android.common.thirdpush.OfflineMessageDispatcher
import com.prilanor.android.common.thirdpush.TUIKitLiveListenerManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * 腾讯 IM 的初始化: 应用 id (随服务器环境而定) 与未读数监听
 */
object ImUtils {
    var appId: Int = 0

    fun init(context: Context) {
        ConversationManagerKit.getInstance().addUnreadWatcher(UnreadWatcher)
        // Offline pushes that open MainActivity are handed to the dispatcher.
        OfflineMessageDispatcher.application = context.applicationContext as Application
        TUIKitLiveListenerManager.getInstance().registerCallListener(OfflineMessageDispatcher)
    }
}
