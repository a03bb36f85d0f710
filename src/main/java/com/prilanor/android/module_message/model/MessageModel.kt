package com.prilanor.android.module_message.model

import app.mvvm.event.BaseModel

/**
 * 消息列表页的 model: 请求都由 view model 经 MessageService 发出
 */
class MessageModel : BaseModel()
