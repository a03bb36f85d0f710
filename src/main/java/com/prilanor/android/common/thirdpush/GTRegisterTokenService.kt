/*
 * Passes a push token, optionally prefixed, to the push SDK's MessageManger through a started
 * service. startWithTokenService stores the token, with null turned into an empty string, and the
 * prefix as extras. onStartCommand joins them as prefix plus token inside a MessageBean of type
 * "token" and queues it.
 */
package com.prilanor.android.common.thirdpush

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.util2.Logger
import com.igexin.assist.MessageBean
import com.igexin.assist.action.MessageManger
import kotlin.jvm.JvmStatic

class GTRegisterTokenService : Service() {
    companion object {
        @JvmStatic
        fun startWithTokenService(context: Context, token: String? = null, prefix: String = "") {
            val intent = Intent(context, GTRegisterTokenService::class.java)
            intent.putExtra("token", token ?: "")
            intent.putExtra("prefix", prefix)
            context.startService(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val token = intent?.getStringExtra("token")
            val prefix = intent?.getStringExtra("prefix")
            Logger.debug("qd_app_push_xiaomi", "onStartCommand:$token")
            // An empty or missing token queues nothing, and any exception while building or
            // queuing the bean is only logged.
            if (token != null && token.isNotEmpty()) {
                val messageBean = MessageBean(application, "token", "$prefix$token")
                MessageManger.getInstance().addMessage(messageBean)
            }
        } catch (e: Throwable) {
            Logger.debug("qd_app_push_xiaomi", e.message)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
