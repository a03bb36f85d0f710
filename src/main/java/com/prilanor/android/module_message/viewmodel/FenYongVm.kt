/*
 * Pages the type-5 message list through MessageService and publishes first pages and later pages
 * to separate LiveData. Paging uses the wp cursor that the base class holds, and each response
 * updates it. Read, delete and read-all each call ForegroundTracker.clear() on success. Read-all
 * then posts on the LiveEventBus.
 */
package com.prilanor.android.module_message.viewmodel

import app.diversion.ForegroundTracker
import app.network.ApiClient
import app.util2.ToastUtil2
import app.util3.liveDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.MessageService
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageItemBean

/**
 * 分佣消息: 列表, 单条已读, 删除, 全部已读
 */
class FenYongVm : JetPackListViewModel() {

    val service by lazy { ApiClient.getInstance().create(MessageService::class.java) }

    /** 刷新后的整页 */
    val fenYongListData = liveDataOf<List<MessageItemBean>>()

    /** 加载更多的一页 */
    val loadMoreData = liveDataOf<List<MessageItemBean>>()

    /** 删除成功的那一条 */
    val deleteItemData = liveDataOf<MessageItemBean>()

    fun refreshData() {
        // An empty cursor asks for the first page. On failure only the refresh indicator stops,
        // and the shown list and wp stay as they were.
        async({ service.getMessageList(MESSAGE_TYPE, "") }, { _: Int, _: String? -> finishRefresh() }) { data: MessageBean? ->
            wp = data?.wp
            fenYongListData.value = data?.list ?: emptyList()
            finishRefresh()
            // A null response publishes an empty list, and isEnd then defaults to true, so load
            // more is switched off.
            loadMoreCompleteOrEnd(data?.isEnd ?: true)
        }
    }

    override fun onRefresh() {
        refreshData()
    }

    override fun onLoadMore() {
        // If wp is still null because no refresh has succeeded, this requests the first page
        // again. A failure passes true, the same as reaching the last page.
        async({ service.getMessageList(MESSAGE_TYPE, wp ?: "") }, { _: Int, _: String? -> loadMoreCompleteOrEnd(true) }) { data: MessageBean? ->
            wp = data?.wp
            loadMoreData.value = data?.list ?: emptyList()
            loadMoreCompleteOrEnd(data?.isEnd ?: true)
        }
    }

    fun readMessage(messageType: Int, id: String) {
        // Uses the caller's message type instead of MESSAGE_TYPE. Failures are ignored, so nothing
        // reports them.
        async({ service.readMessage(messageType, "1", id) }, { _: Int, _: String? -> }) { _: Any? ->
            ForegroundTracker.clear()
        }
    }

    fun deleteMessage(id: String, item: MessageItemBean) {
        async({ service.deleteMessage(MESSAGE_TYPE, "1", id) }, { _: Int, _: String? -> }) { _: Any? ->
            deleteItemData.value = item
            ForegroundTracker.clear()
        }
    }

    /** 全部已读, 成功后让分佣列表重新加载 */
    fun readAll() {
        async({ service.readMessage(MESSAGE_TYPE, "2", "") }, { _: Int, _: String? -> }) { _: Any? ->
            ToastUtil2.show("消息清除成功")
            ForegroundTracker.clear()
            LiveEventBus.get<Any>(LiveDataBusEvent.Message.READ_CLEAR_FENYONG_TYPE).post(true)
        }
    }

    companion object {
        /** 分佣消息的类型 */
        const val MESSAGE_TYPE = 5
    }
}
