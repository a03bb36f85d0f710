/*
 * Holds the state for a message list screen. Refresh and load-more only set LiveData flags for an
 * observer to act on. The selected type decides refreshKey. readMessage lets one request run at a
 * time and sets refreshAllData when it succeeds.
 */
package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.module_message.MessageService as ApiService
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.util3.liveDataOf
import app.message.common.CommonMessageModel
import app.network.ApiClient
import app.util2.ToastUtil2
import app.diversion.ForegroundTracker

class MessageQcVM : JetPackListViewModel() {

    val messageListData = arrayOf(2, 3)

    /**
     * Starts as the first entry of messageListData; changeType replaces it, which also changes
     * refreshKey.
     */
    var curMessageType = messageListData[0]

    val refreshKey: String
        get() = CommonMessageModel.buildRefreshKey(curMessageType)

    val refreshData = liveDataOf<Boolean>()

    val loadMoreData = liveDataOf<Boolean>()

    val refreshAllData = liveDataOf<Boolean>()

    // Guards against starting a second clear request while one is running
    var isClearMessage = false

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    override fun onLoadMore() {
        loadMoreData.value = true
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshData.value = true

    }


    /**
     * pos must be 0 or 1, or the array index throws.
     */
    fun changeType(pos: Int) {
        curMessageType = messageListData[pos]
    }


    /**
     * Sends message type 0 with an empty id through the same one-at-a-time guard.
     */
    fun clearMessage() {
        readMessage(0, "2", "")
    }

    fun clearMessage(messageType: Int) {
        readMessage(messageType, "2", "")
    }

    fun readMessage(messageType: Int, type: String, id: String) {
        // Both the error and success callbacks reset the flag, so a call made while one is pending
        // only shows a toast.
        if (!isClearMessage) {
            isClearMessage = true
            async(
                {
                    ApiClient.getInstance()
                        .create(ApiService::class.java)
                        .readMessage(messageType, type, id)
                },
                { stateCode, message ->
                    isClearMessage = false
                },
                {
                    isClearMessage = false
                    ToastUtil2.show("清除消息成功")
                    ForegroundTracker.refresh()
                    refreshAllData.value = true
                }
            )
        } else {
            ToastUtil2.showMessage("正在清除消息,请稍等...")
        }
    }
}
