/*
 * Loads one fixed type of message from the message service into an observable list, which the
 * binding adapter draws through `mergeList`, and shows a placeholder string item when the list is
 * empty. The first load and each refresh send an empty `wp` and replace the list. Load-more sends
 * back the `wp` stored from the previous response and appends. Read and delete requests change
 * local items only in their success callbacks, and they find items by id with a linear search.
 */
package com.prilanor.android.module_message.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

import app.mvvm.event.NetApi

import app.network.ApiClient

import message.BR
import com.prilanor.android.module_message.MessageService as MessageApi
import com.prilanor.android.lite.R

import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.model.MessageModel

class MonitorMessageViewModel : BaseListViewModel<ListLoadMoreEvent, MessageModel>() {
    val messageType = 1
    val listObs = ObservableArrayList<MessageItemBean>()
    val isShowEmptyObs = ObservableBoolean(false)
    val msg = "empty"
    val isShowClearButton = MutableLiveData<Boolean>()
    /**
     * String items, which here means only the `msg` placeholder, get the empty layout with
     * `emptyType` 1. Message items get their position and this view model as binding extras, so
     * each row can reach the methods below.
     */
    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(String::class.java) { itemBinding, _, _ ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.message_view_empty)
                .bindExtra(BR.emptyType, 1)
        }
        .map(MessageItemBean::class.java) { itemBinding, position, _ ->
            itemBinding.clearExtras()
                .set(BR.item, R.layout.message_vh_message_monitor_item)
                .bindExtra(BR.position, position)
                .bindExtra(BR.viewModel, this)
        }

    init {
        // Registering `listObs` into `mergeList` once here lets later edits to `listObs` show in
        // the merged list next to the placeholder.
        mergeList.insertList(listObs)
    }

    override fun createViewModelEvent(): ListLoadMoreEvent =
        ListLoadMoreEvent()

    override fun createModel(): MessageModel =
        MessageModel()

    override fun afterOnCreate() {
        super.afterOnCreate()
        httpLoadData(true)
    }

    override fun onRefresh() {
        super.onRefresh()
        httpLoadData(false)
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // On success, more pages are allowed only when a response arrived and its `isEnd` is
        // false. A null response stops further load-more.
        async(
            {
                ApiClient.getInstance().create(MessageApi::class.java)
                    .getMessageList(messageType, wp ?: "")
            }, onSuccess = {
                wp = it?.wp
                finishLoadMore(it != null && !it.isEnd)
                it?.list?.let { list ->
                    listObs.addAll(list)
                }
            })
    }

    /**
     * Fetches the first page and replaces the list. Removing `msg` before inserting it again only
     * for an empty page keeps at most one placeholder. For example, two refreshes that both return
     * empty still leave a single placeholder. The clear button follows whether any items arrived,
     * and the tab dot is hidden on success.
     */
    fun httpLoadData(isShowLoading: Boolean) {
        async(
            { ApiClient.getInstance().create(MessageApi::class.java).getMessageList(messageType, "") },
            isShowLoading, onSuccess = {
                mergeList.removeItem(msg)
                if (it?.list?.isEmpty() == true) {
                    mergeList.insertItem(msg)
                }
                wp = it?.wp
                listObs.clear()
                it?.list?.let {
                    listObs.addAll(it)
                }
                isShowClearButton.value = listObs.isNotEmpty()
                finishRefresh(true)
                finishLoadMore(it != null && !it.isEnd)
                LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).post(false)
            }
        )
    }

    /**
     * Returns the index of the first item with a matching id, or -1. For example, ids [a, b, c]
     * with "c" give 2.
     */
    fun getPositionById(id: String): Int {
        if (listObs.isNotEmpty()) {
            listObs.forEachIndexed { i, messageBean ->
                if (messageBean.id == id) {
                    return i
                }
            }
        }
        return -1
    }

    fun readItem(id: String) {
        readMessage("1", id)
    }

    // type "2" marks every message as read, otherwise only the one with the given id
    fun readMessage(
        type: String,
        id: String
    ) {
        async(
            {
                ApiClient.getInstance().create(MessageApi::class.java)
                    .readMessage(messageType, type, id)
            },
            onSuccess = {
                if (type == "2") {
                    listObs.forEachIndexed { index, messageItemBean ->
                        messageItemBean.read = 1
                        // Writing the same object back through `set` makes the observable list
                        // send a change notice, so bound rows redraw after the in-place edit.
                        listObs[index] = messageItemBean
                    }

                } else {
                    // An id missing from the list (pos -1) leaves the list unchanged.
                    getPositionById(id).let { pos ->
                        if (pos >= 0) {
                            listObs[pos].apply {
                                read = 1
                                listObs[pos] = this
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The item is removed locally only after the server call succeeds and only if its id is still
     * present.
     */
    fun delMessage(id: String) {
        async(
            {
                ApiClient.getInstance().create(MessageApi::class.java)
                    .deleteMessage(messageType, "1", id)
            }, onSuccess = {
                val size = getPositionById(id)
                if (size >= 0) {
                    listObs.removeAt(size)
                    if (listObs.isEmpty()) {
                        // Removing before inserting stops a second placeholder if one is already
                        // there.
                        mergeList.removeItem(msg)
                        mergeList.insertItem(msg)
                        isShowClearButton.value = false
                    }
                }
            }
        )
    }

    fun clearMessage() {
        // An empty list sends no request. Otherwise every loaded item is marked read through type
        // "2", and nothing is removed.
        if (listObs.isEmpty()) return
        readMessage("2", "")
    }

    fun showDetail(id: String, link: String) {
        readItem(id)
        // Needs a foreground activity; the `!!` throws if `topActivity` is null.
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }

    fun showReadAllConfirm() {
        CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
            .setLayoutType(2).setContent("确认清除未读")
            .setOkButton("确认") {
                // Only the confirm button triggers the mark-all-read request; cancel does nothing.
                clearMessage()
            }.setCancelText("取消")
            .show2()
    }
}
