/*
 * Sends a clear request through the message API on a background call, using the isClearMessage
 * flag to turn away overlapping calls; both callbacks reset the flag and show a toast, and success
 * with type "2" also posts a bus event.
 */
package com.prilanor.android.module_message.viewmodel

import app.network.ApiClient
import app.util2.ToastUtil2 as ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.module_message.MessageService as MessageApi

class TaskMessageActVM : JetPackBaseViewModel() {

    // Guards against starting a second clear request while one is running
    @Volatile
    var isClearMessage: Boolean = false


    private fun httpReadMessage(messageType: Int, type:String,id: String) {
        if (!isClearMessage) {
            isClearMessage = true
            async<Any>({
                ApiClient.getInstance().create(MessageApi::class.java)
                    .readMessage(messageType,type, id)
            }, { _, _ ->
                isClearMessage = false
                ToastUtil.show("\u6d88\u606f\u6e05\u9664\u5931\u8d25")
            }) {
                // The flag is reset before anything else so a later clearMessage can start again.
                isClearMessage = false
                ToastUtil.show("\u6d88\u606f\u6e05\u9664\u6210\u529f")
                // Only type "2" posts CLEAR_TASK_MESSAGE with true; other types just show the
                // toast.
                if (type == "2"){
                    LiveEventBus.get<Boolean>(LiveDataBusEvent.Message.CLEAR_TASK_MESSAGE).post(true)
                }
            }
        } else {
            // A call made while a request is running sends nothing and only shows a toast.
            ToastUtil.show("\u6d88\u606f\u6e05\u9664\u4e2d")
        }
    }

    fun clearMessage() {
        // Passes type "2", so a successful call also posts the bus event.
        httpReadMessage(2, "2","")
    }
}
