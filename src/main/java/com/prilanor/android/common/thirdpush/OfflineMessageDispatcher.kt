/*
 * Turns the intent that opened the app from an offline push into an OfflineMessageBean and opens
 * the chat it names. parseOfflineMessage chooses a bundle, then reads JSON from "ext" or a
 * brand-specific field. The two Gson helpers parse a container or a bare bean, and
 * offlineMessageBeanValidCheck keeps only known versions and actions. For action 1, redirect and
 * redirectWithNoDelay jump to "/message/chat" with a ChatInfo built from the bean.
 */
package com.prilanor.android.common.thirdpush

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.prilanor.android.lite.R
import app.util2.JumpUtil
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.xiaomi.mipush.sdk.MiPushMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object OfflineMessageDispatcher : IBaseLiveListener {
    private const val TAG = "qd_app_push_ss"
    /**
     * This must be assigned before any bean fails validation, because offlineMessageBeanValidCheck
     * dereferences it with !!.
     */
    var application: Application? = null
    var chatInfo: ChatInfo = ChatInfo()

    init {
        Log.i("msg1", "加载中${hashCode()}")
    }

    /**
     * OPPO通知点击
     */
    private fun getOPPOMessage(bundle: Bundle): String? {
        // Every key is logged while scanning; the value of the first "entity" key is returned as a
        // string, and null means no such key.
        val ks: Set<String>? = bundle.keySet()
        if (ks != null) {
            for (string in ks) {
                val data: Any? = bundle.get(string)
                Log.i(TAG, "push custom data key: " + string + " " + "value: " + data)
                if (TextUtils.equals("entity", string)) {
                    return "" + data
                }
            }
        }
        return null
    }


    /**
     * 获取离线消息实体
     */
    private fun getOfflineMessageBean(data: String?): OfflineMessageBean? {
        // There is no try here, unlike in the container parser, so a Gson parse exception reaches
        // the caller.
        if (TextUtils.isEmpty(data)) {
            return null
        }

        val gson = Gson()
        return offlineMessageBeanValidCheck(
            gson.fromJson(
                data,
                OfflineMessageBean::class.java
            )
        )
    }

    /**
     * 获取离线消息容器的实体
     */
    private fun getOfflineMessageBeanFromContainer(data: String?): OfflineMessageBean? {
        if (TextUtils.isEmpty(data)) {
            return null
        }

        // The container wraps the bean in its entity field; a parse error leaves this null, so the
        // method returns null without validating anything.
        var containerBean: OfflineMessageContainerBean? = null
        try {
            val gson = Gson()
            containerBean = gson.fromJson(
                data,
                OfflineMessageContainerBean::class.java
            )
        } catch (e: Exception) {
            Log.w(
                TAG,
                "getOfflineMessageBeanFromContainer: " + e.message
            )
            // 解析出错，则containerBean为null
        }
        return containerBean?.let {
            offlineMessageBeanValidCheck(
                it.entity
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun getXiaomiMessage(bundle: Bundle): String? {
        // The Xiaomi message arrives serialized under "key_message", and its extra map holds the
        // container JSON under "ext".
        val message = bundle.getSerializable("key_message")
        if (message != null && message is MiPushMessage) {
            val extra = message.extra
            return extra["ext"].toString()
        }
        return null
    }

    /**
     * Only version 1 with action 1 or 2 passes. For example, version 1 with action 3 shows a long
     * toast built from three app strings, is logged, and yields null.
     */
    private fun offlineMessageBeanValidCheck(offlineMessageBean: OfflineMessageBean?): OfflineMessageBean? {
        if (offlineMessageBean == null) {
            return null
        }
        if (offlineMessageBean.version == 1) {
            val action = offlineMessageBean.action
            if (action == 1 || action == 2) {
                return offlineMessageBean
            }
        }
        val app = application!!
        val appLabel = app.packageManager.getApplicationLabel(app.applicationInfo).toString()
        val string = app.getString(R.string.app_name)
        ToastUtil.toastLongMessage(
            string+appLabel+ app.getString(
                R.string.sdk_version
            )
        )
        Log.e(
            TAG, "unknown version: " + offlineMessageBean.version + " or "
                    + "action: " + offlineMessageBean.action
        )
        return null
    }

    fun parseAndJump(intent: Intent?) {
        // A null parse result ends here silently; otherwise the chat opens at once.
        val offlineMessageBean: OfflineMessageBean = parseOfflineMessage(intent) ?: return
        redirectWithNoDelay(offlineMessageBean)
    }

    /**
     * 解析跳转参数
     */
    fun parseOfflineMessage(intent: Intent?): OfflineMessageBean? {
        Log.i(TAG, "intent: $intent")
        if (intent == null) {
            return null
        }
        // The intent's own extras are used unless they carry a nested "qd_push_bundle" extra.
        var bundle = intent.extras
        // When the intent carries "qd_push_bundle", that nested bundle replaces the extras and may
        // itself be null.
        if (bundle == null || bundle.containsKey("qd_push_bundle")) {
            bundle = intent.getBundleExtra("qd_push_bundle")
        }
        Log.i(TAG, "bundle: $bundle")
        var message: OfflineMessageBean? = null
        // Without any bundle, the plain "ext" string extra is tried as container JSON.
        if (bundle == null) {
            val extension = intent.getStringExtra("ext")
            if (!TextUtils.isEmpty(extension)) {
                message = getOfflineMessageBeanFromContainer(extension)
            }
        } else {
            val extras = bundle.getString("ext")
            Log.i(
                TAG,
                "push custom data ext: " + extras
            )
            // "ext" takes precedence, then the Xiaomi extra, then the OPPO "entity" key; on other
            // brands without "ext" the result is null. Only the OPPO path expects a bare bean
            // instead of a container.
            if (!TextUtils.isEmpty(extras)) {
                return getOfflineMessageBeanFromContainer(extras)
            } else if (BrandUtil.isBrandXiaoMi()) {
                return getOfflineMessageBeanFromContainer(getXiaomiMessage(bundle))
            } else if (BrandUtil.isBrandOppo()) {
                return getOfflineMessageBean(getOPPOMessage(bundle))
            }
        }
        return message
    }

    /**
     * 跳转到离线消息界面
     */
    fun redirect(
        offlineMessageBean: OfflineMessageBean
    ): Boolean {
        // Action 1 waits 3000 ms in a MainScope coroutine before jumping. Any action returns true,
        // and action 2 opens nothing.
        if (offlineMessageBean.action == 1) {
            Log.i("msg1111","收到"+offlineMessageBean.toString())
            MainScope().launch {
                delay(3000)
                val info = ChatInfo()
                info.type = offlineMessageBean.chatType
                info.id = offlineMessageBean.sender
                info.chatName = offlineMessageBean.nickname
                val bundle = Bundle()
                bundle.putSerializable("message_chat_info", info)
                JumpUtil.jump("/message/chat", bundle)
            }
            return true
        }

        return true
    }

    fun redirectWithNoDelay(
        offlineMessageBean: OfflineMessageBean
    ): Boolean {
        // The same chat jump as redirect, done synchronously on the caller's thread.
        if (offlineMessageBean.action == 1) {
            val info = ChatInfo()
            info.type = offlineMessageBean.chatType
            info.id = offlineMessageBean.sender
            info.chatName = offlineMessageBean.nickname
            val bundle = Bundle()
            bundle.putSerializable("message_chat_info", info)
            JumpUtil.jump("/message/chat", bundle)
            return true
        }

        return true
    }

    /** MainActivity opened from an offline push: its intent leads to the chat it names. */
    override fun handleOfflinePushCall(intent: Intent) = parseAndJump(intent)

    fun rejectChatInfo() {
        // In the code shown here, chatInfo is only read by this log call.
        Log.i("msg1", chatInfo.toString())
    }
}
