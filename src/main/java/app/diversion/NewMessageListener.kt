/*
 * Reacts to each new IM message by getting the V2TIMManager singleton and reading its version;
 * nothing is returned or stored.
 */
package app.diversion

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.base.IMEventListener

/**
 * 新消息监听器
 */
class NewMessageListener : IMEventListener() {
    override fun onNewMessage(msg: V2TIMMessage) {
        val instance = V2TIMManager.getInstance()
        instance.version
    }
}
