/*
 * Drives the message home list: mergeList holds a header MessageBean, an optional "empty"
 * placeholder and the MessageItemBean rows, and itemBinding picks a layout per item class. Refresh
 * replaces rows from an empty cursor, resume only updates msgBeanObs, and load-more appends from
 * the stored wp cursor. Read, clear-all and delete calls then patch rows by id through
 * getPositionById.
 */
package com.prilanor.android.module_message.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseListViewModel
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageItemBean
import com.prilanor.android.module_message.event.MessageIndexEvent
import com.prilanor.android.module_message.model.MessageModel
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import message.BR
import com.prilanor.android.module_message.MessageService as MessageApi
import message.R
import app.network.ApiClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil

/**
 *
 * 消息主页
 */
class MessageIndexViewModel : BaseListViewModel<MessageIndexEvent, MessageModel>() {


    /**
     * Sent with every list, delete and single-read request; clear-all sends 0.
     */
    val messageType = 2

    /**
     * The apply block runs at construction, after the base class has set up mergeList; inserting
     * MessageBean first keeps the header ahead of every row.
     */
    val listObs = ObservableArrayList<MessageItemBean>()
        .apply {
            //先插入头部汇总项，再合并消息列表，方便下面muti-type
            mergeList.insertItem(MessageBean())
            mergeList.insertList(this)
        }
    val isShowEmptyObs = ObservableBoolean(false)
    val msgBeanObs = ObservableField<MessageBean?>()
    /**
     * itemBinding maps String to EmptyStateBinder, so placing this value in mergeList shows the
     * empty layout.
     */
    val msg = "empty"

    // 监听数组，通过 ItemBinding 建立了数据(MessageItemBean、String等)和 View 的绑定。
    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(
            MessageBean::class.java,
            OnItemBind<MessageBean> { itemBinding, _, _ ->
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.message_vh_message_count)
                    .bindExtra(BR.viewModel, this@MessageIndexViewModel)
            })
        .map(String::class.java, EmptyStateBinder)
        .map(
            MessageItemBean::class.java,
            OnItemBind<MessageItemBean> { itemBinding, position, _ ->
                itemBinding.clearExtras()
                    .set(BR.item, R.layout.message_vh_message_car)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.viewModel, this@MessageIndexViewModel)
            })


    override fun onRefresh() {
        super.onRefresh()
        httpLoadData()
    }

    fun httpLoadData() {
        async(
            block = {
                ApiClient.getInstance().create(MessageApi::class.java).getMessageList(messageType, "")
            }) {
            msgBeanObs.set(it)

            // Removed first so refreshes never stack placeholders; a null response or null list
            // adds none, and only a non-null empty list adds one.
            mergeList.removeItem(msg)
            if (it?.list?.isEmpty() == true) {
                mergeList.insertItem(msg)
            }
            wp = it?.wp
            // Rows are replaced rather than appended, because refresh always starts from an empty
            // cursor.
            listObs.clear()
            it?.list?.apply {
                listObs.addAll(this)
            }
            finishRefresh(true)
            // Passes true only when isEnd is explicitly false; a null response or null isEnd
            // passes false.
            finishLoadMore(it?.isEnd == false)
            LiveEventBus
                .get(LiveDataBusEvent.Message.GET_MESSAGE_COUNT, Boolean::class.java).post(false)
        }
    }

    override fun onResumeX() {
        super.onResumeX()
        async(
            block = {
                ApiClient.getInstance().create(MessageApi::class.java).getMessageList(messageType, "")
            }) {
            msgBeanObs.set(it)

        }
            // Sits outside the callback, so it fires as soon as the request starts, not after the
            // response arrives.
            LiveEventBus
                .get(LiveDataBusEvent.Message.GET_MESSAGE_COUNT, Boolean::class.java).post(false)

    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Asks for the page after wp, or uses an empty cursor when none is stored, and appends the
        // rows.
        async(
            block = {
                ApiClient.getInstance().create(MessageApi::class.java).getMessageList(messageType, wp ?: "") // 翻页
            }, onSuccess = {
                wp = it?.wp
                finishLoadMore(it?.isEnd == false)
                it?.list?.apply {
                    listObs.addAll(this)
                }
            })
    }

    override fun createModel(): MessageModel {
        return MessageModel()
    }

    override fun createViewModelEvent(): MessageIndexEvent {
        return MessageIndexEvent()
    }

    fun readItem(id: String) {
        readMessage("1", id)
    }

    fun clearMessage() {
        readMessage("2", "")
    }

    fun delItem(id: String) {
        async(
            block = {
                ApiClient.getInstance().create(MessageApi::class.java).deleteMessage(messageType, "1", id)
            }, onSuccess = {
                val pos = getPositionById(id)
                if (pos >= 0) {
                    // Only the first row with that id is removed; unknown ids change nothing.
                    listObs.removeAt(pos)
                }
                LiveEventBus
                    .get(LiveDataBusEvent.Message.GET_MESSAGE_COUNT, Boolean::class.java).post(false)
            }
        )
    }

    /**
     * Type "2" marks everything read with message type 0 and an empty id; other types mark one id
     * read.
     */
    fun readMessage(type: String, id: String) {
        async(
            block = {
                ApiClient.getInstance().create(MessageApi::class.java).readMessage(if (type == "2") 0 else messageType,
                    type, id)
            },
            onSuccess = {
                if (type == "2") {   // 清空
                    var pos = 0
                    listObs.forEach {
                        it.read = 1
                        // Setting the same object back makes ObservableArrayList report a change
                        // at that index, so bound rows redraw as read.
                        listObs[pos] = it
                        pos++
                    }

                    httpLoadData()  //重新加载数据
                } else {
                    val pos = getPositionById(id)
                    if (pos >= 0) {
                        listObs[pos].let {
                            it.read = 1
                            listObs[pos] = it
                        }
                    }
                }
            })
    }

    /**
     * Returns the first matching index, or -1 for an empty list or no match; ids [a, b, c]
     * searched for b gives 1.
     */
    fun getPositionById(id: String): Int {
        if (!listObs.isNullOrEmpty()) {
            var i = 0
            listObs.forEach {
                if (it.id == id) {
                    return i
                }
                i++
            }
        }
        return -1
    }

    fun showReadAllConfirm() {
        // Only posts the event; the read-all request itself is made by clearMessage.
        postViewModelEvent("show_clean_dialog")
    }

    // item 点击事件
    fun showDetail(itemData: MessageItemBean) {

        if (itemData.isTopMessage) { // 置顶消息需重新加载数据
            httpLoadData()
        }

        readItem(itemData.id)//current item read state

        // topActivity must be non-null here, or !! throws before navigating.
        JumpUtil.jumpToParsing(
            AppForegroundUtil.topActivity!!,
            itemData.link
        )
    }

    /**
     * Each of these three opens a fixed route through JumpUtil.openUrl.
     */
    fun jumpToMonitroMessage() {
        JumpUtil.openUrl(
            "/message/monitor"
        )
    }

    fun jumpToFenyongMessage() {
        JumpUtil.openUrl(
            "/message/fenyong"
        )
    }

    fun jumpToWalletMessage() {
        JumpUtil.openUrl(
            "/message/wallet"
        )
    }
}
