/*
 * Pages the type-2 message list with the cursor wp. loadTopMessage sends an empty cursor and
 * publishes to listObs. onLoadMore sends the stored wp and publishes to dataObs. Both then update
 * wp and the load-more state from the response.
 */
package com.prilanor.android.module_message.viewmodel

import app.diversion.ForegroundTracker
import app.network.ApiClient
import app.util3.liveDataOf
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.MessageService
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageItemBean

/**
 * 任务消息列表: 置顶消息在第一页最前, 单条已读, 删除
 */
class TaskMessageFMVM : JetPackListViewModel() {

    val service by lazy { ApiClient.getInstance().create(MessageService::class.java) }

    /** 第一页 (置顶消息在前) */
    val listObs = liveDataOf<List<MessageItemBean>>()

    /** 加载更多的一页 */
    val dataObs = liveDataOf<List<MessageItemBean>>()

    /** 删除成功的那一条 */
    val itemChangeObs = liveDataOf<MessageItemBean>()

    /** 从第一页重新加载, 置顶消息随之更新 */
    fun loadTopMessage() {
        async({ service.getMessageList(MESSAGE_TYPE, "") }, { _: Int, _: String? -> finishRefresh() }) { data: MessageBean? ->
            wp = data?.wp
            // A null response yields an empty list, with isEnd taken as true.
            listObs.value = data?.list ?: emptyList()
            finishRefresh()
            loadMoreCompleteOrEnd(data?.isEnd ?: true)
        }
    }

    override fun onRefresh() {
        loadTopMessage()
    }

    override fun onLoadMore() {
        // If wp is still null, this falls back to the first page. On failure, load more is closed
        // as if the list had ended.
        async({ service.getMessageList(MESSAGE_TYPE, wp ?: "") }, { _: Int, _: String? -> loadMoreCompleteOrEnd(true) }) { data: MessageBean? ->
            wp = data?.wp
            dataObs.value = data?.list ?: emptyList()
            loadMoreCompleteOrEnd(data?.isEnd ?: true)
        }
    }

    fun readMessage(messageType: Int, id: String) {
        async({ service.readMessage(messageType, "1", id) }, { _: Int, _: String? -> }) { _: Any? ->
            ForegroundTracker.clear()
        }
    }

    fun deleteMessage(id: String, item: MessageItemBean) {
        // The type is fixed here, while readMessage takes the caller's type. itemChangeObs is set
        // only after success.
        async({ service.deleteMessage(MESSAGE_TYPE, "1", id) }, { _: Int, _: String? -> }) { _: Any? ->
            itemChangeObs.value = item
            ForegroundTracker.clear()
        }
    }

    companion object {
        /** 任务消息的类型 */
        const val MESSAGE_TYPE = 2
    }
}
