/*
 * Shows a paged list of wallet messages in a view model. listObs is inserted into mergeList once,
 * at construction, so the adapter shows the loaded messages together with an optional "empty"
 * marker string. httpLoadData resets the list and the paging cursor wp, and onLoadMore appends the
 * next page using that cursor. readMessage and delItem call the server first, then update listObs
 * only in their success callbacks.
 */
package com.prilanor.android.module_message.viewmodel

import app.mvvm.event.ListLoadMoreEvent

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.mvvm.event.NetApi
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util2.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.model.MessageModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import message.BR
import com.prilanor.android.module_message.MessageService as MessageApi
import message.R

class WalletMessageViewModel : BaseListViewModel<ListLoadMoreEvent, MessageModel>() {

    /**
     * Sent as the first argument of every MessageApi call in this class.
     */
    val messageType = 3

    val listObs = ObservableArrayList<MessageItemBean>()

    //是否显示空页面
    val isShowEmptyObs = ObservableBoolean(false)

    //是否显示按钮
    val isShowClearButton = MutableLiveData<Boolean>()

    /**
     * Marker item: itemBinding maps any String to the empty-page layout, so inserting this into
     * mergeList renders the empty view.
     */
    val msg = "empty"


    /**
     * Picks a row layout by the item's runtime class; message rows also get their index and this
     * view model bound.
     */
    val itemBinding = OnItemBindClass<Any>()
            .map(String::class.java, OnItemBind<String> { itemBinding, _, _ ->
                itemBinding.clearExtras().set(BR.item, R.layout.message_view_empty).bindExtra(BR.emptyType, 3)
            })
            .map(MessageItemBean::class.java, object : OnItemBind<MessageItemBean> {
                override fun onItemBind(itemBinding: ItemBinding<*>, i: Int, item: MessageItemBean) {
                    itemBinding.clearExtras().set(BR.item, R.layout.message_vh_message_wallet)
                            .bindExtra(BR.position, i)
                            .bindExtra(BR.viewModel, this@WalletMessageViewModel)
                }
            })

    init {
        // Inserted once, so later changes to listObs reach the adapter through mergeList.
        mergeList.insertList(listObs)
    }


    fun httpLoadData() {
        // First page: an empty cursor is sent, and wp is then replaced by the cursor from the
        // response.
        async( {
            ApiClient.getInstance().create<MessageApi>(MessageApi::class.java).getMessageList(messageType, "")
        }, onSuccess = {
            mergeList.removeItem(msg)
            val list = it?.list
            if (list != null) {
                // Only a non-null empty list shows the marker; a null response or list leaves it
                // removed.
                if (list.isEmpty()) {
                    mergeList.insertItem(msg)
                }
            }
            wp = it?.wp
            listObs.clear()
            it?.list?.let { it1 -> listObs.addAll(it1) }
            isShowClearButton.value = !listObs.isEmpty()
            finishRefresh(true)
            finishLoadMore(if (it == null) false else !it.isEnd)

            //发送已读事件
            LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).post(false)
        })

    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Appends to listObs without touching the marker or the clear button; a null wp is sent as
        // an empty cursor.
        async( {
            ApiClient.getInstance().create<MessageApi>(MessageApi::class.java).getMessageList(messageType, wp ?: "")
        }, onSuccess = {
            wp = it?.wp
            finishLoadMore(it != null && !it.isEnd)
            it?.list?.let { it1 -> listObs.addAll(it1) }
        })
    }

    /**
     * 显示清除未读消息确认dialog
     */
    fun showReadAllConfirm() {
        // The OK button runs clearMessage, which sends its request only if messages are loaded.
        CommonDialogFragment.Builder(AppForegroundUtil.topActivity)
            .setLayoutType(2)
            .setContent("确认清除未读")
            .setOkButton("确认",
                View.OnClickListener { clearMessage() })
            .setCancelText("取消")
            .show2()
    }

    /**
     * 清空所有未读消息
     * 型 1:单条 2:全部
     */
    fun clearMessage() {
        // With no loaded messages no request is sent; otherwise type "2" is sent with an empty id.
        return if (listObs.isEmpty()) {
            return
        } else {
            readMessage("2", "")
        }
    }

    /**
     * 阅读单个消息
     */
    fun readItem(id: String) {
        readMessage("1", id)
    }

    /**
     * 获取指定id  position
     */
    fun getPositionById(id: String): Int {
        // Linear scan returning the index of the first match; -1 when the list is empty or no id
        // matches.
        if (!listObs.isEmpty()) {
            var count = 0
            for (item in listObs) {
                if (item.id == id) return count
                count++
            }
        }
        return -1
    }

    /**
     * 阅读消息并跳转
     */
    fun showDetail(id: String, link: String) {
        readItem(id)
        // The read request is asynchronous, so the jump does not wait for it; throws if
        // topActivity is null.
        JumpUtil.jumpToParsing(AppForegroundUtil.topActivity!!, link)
    }



    /**
     * 阅读消息
     */
    fun readMessage(type: String, id: String) {
        // Type "2" marks every loaded item read; any other type marks only the item with id, if it
        // is still listed.
        async( {ApiClient.getInstance().create<MessageApi>(MessageApi::class.java).readMessage(messageType, type, id)},
            onSuccess = {
                if (type == "2") {
                    listObs.forEachIndexed { index, item ->
                        item.read = 1
                        // Setting the same item at its index makes ObservableArrayList send a
                        // change event; changing read alone would not notify the adapter.
                        listObs[index] = item
                    }
                    ToastUtil2.show("消息清除成功")
                } else {
                    val position = getPositionById(id)
                    if (position >= 0) {
                        val oldItem = listObs[position]
                        oldItem.read = 1
                        listObs[position] = oldItem
                    }
                }
            }
        )
    }


    /**
     * 删除消息
     */
    fun delItem(id: String) {
        async( {
            ApiClient.getInstance().create<MessageApi>(MessageApi::class.java).deleteMessage(messageType, "1", id)
        }, onSuccess = {
            val position = getPositionById(id)
            if (position >= 0) {
                // Removing the last message brings back the empty marker and hides the clear
                // button.
                listObs.removeAt(position)
                if (listObs.isEmpty()) {
                    mergeList.removeItem(msg)
                    mergeList.insertItem(msg)
                    isShowClearButton.value = false
                }
            }
        })
    }

    public override fun afterOnCreate() {
        super.afterOnCreate()
        // The first page is loaded right after creation, and again on every pull-to-refresh.
        httpLoadData()
    }

    override fun onRefresh() {
        super.onRefresh()
        httpLoadData()
    }


    override fun createViewModelEvent() = ListLoadMoreEvent()

    override fun createModel(): MessageModel {
        return MessageModel()
    }


}
