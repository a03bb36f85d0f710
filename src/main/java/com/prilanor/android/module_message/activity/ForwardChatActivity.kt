/*
 * Forwards its intent extras unchanged to the /message/chat route and finishes immediately, so it
 * never presents a screen of its own.
 */
package com.prilanor.android.module_message.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util2.JumpUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 转入单聊: 带着收到的参数打开 /message/chat, 自己随即结束
 */
@Route(path = "/message/forwardchat")
class ForwardChatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        JumpUtil.openUrlWithBundle("/message/chat", intent.extras)
        finish()
    }
}
