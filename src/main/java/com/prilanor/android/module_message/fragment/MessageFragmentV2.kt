/*
 * Shows the message center: a row per message category above a paged list of IM conversations,
 * both filled from the view model's LiveData. User actions go out as view-model calls (IM login,
 * refresh, clear all, mark read, pin, delete), and the observers write the results back into the
 * category container and the adapter. The observers change the rows of the adapter that
 * obtainAdapter returns, so that adapter has to be the one attached to the list. A reload runs on
 * each resume, after a successful IM login, after the clear-unread result and on the
 * REFRESH_ALL_MESSAGE bus event.
 */
package com.prilanor.android.module_message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diversion.QdIMUtils
import app.login.UserSession
import app.util2.JumpUtil
import app.util3.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.dialog.CommonDialogFragment
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.prilanor.android.lite.R
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.viewmodel.MessageFragmentV2VM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import imageloader.ImageLoader

/**
 * 消息中心: 上面是各类消息 (监控、钱包、任务、分佣、系统) 的入口和未读数, 下面是 IM 会话列表.
 * 点会话进入聊天, 左滑可删除会话, 长按置顶或取消置顶; 右上角清除全部未读.
 */
class MessageFragmentV2 : JetPackListFragment<MessageFragmentV2.ConversationAdapter, MessageFragmentV2VM>() {

    /**
     * The layout must contain mySmartRefreshLayout, rvConversation, tvClearMessage and
     * llMessageType, which are looked up by id below.
     */
    override fun getRootViewLayout() = R.layout.message_fragment_v2

    override fun getViewModelClass() = MessageFragmentV2VM::class.java

    override fun initAdapter() = ConversationAdapter()

    override fun initRefreshLayoutOrNull(): SmartRefreshLayout? = rootView.findViewById(R.id.mySmartRefreshLayout)

    override fun isLoadMoreEnable() = true

    override fun afterLayoutInflate() {
        super.afterLayoutInflate()
        // The list takes the adapter that the base made last, so the rows it shows are the ones
        // the observers change.
        val list = rootView.findViewById<RecyclerView>(R.id.rvConversation)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = obtainAdapter()
    }

    override fun afterOnCreateView() {
        // The click only asks the view model; the dialog is shown from handleViewModelAction when
        // the type show_clean_dialog arrives.
        rootView.findViewById<View>(R.id.tvClearMessage).setOnClickListener {
            viewModel?.showClearMessageDialog()
        }
        // The IM login follows the app's login; the conversations load once it is done.
        if (UserSession.isLoggedIn() && !QdIMUtils.isImLoggedIn) {
            viewModel?.loginIm()
        }
    }

    override fun registerDataObservers() {
        // Without a view model, none of the observers below is registered.
        val vm = viewModel ?: return
        // it == true also treats a null value as failure, so only a successful login reloads.
        vm.loginImStatus.observe(this) { if (it == true) vm.refreshData() }
        vm.messageInfoListData.observe(this) { showMessageTypes(it) }
        // A null result or list clears the conversations instead of keeping the old rows.
        vm.conversationRefreshData.observe(this) { obtainAdapter().setList(it?.conversationList ?: emptyList()) }
        // A null page appends nothing.
        vm.conversationLoadMoreData.observe(this) { obtainAdapter().addData(it?.conversationList ?: emptyList()) }
        // vm.updatePosition is read when the update arrives, and a position outside the loaded
        // rows is ignored; e.g. with 5 rows, position 5 or -1 changes nothing.
        vm.conversationUpdateData.observe(this) { conversation ->
            if (conversation != null && vm.updatePosition in obtainAdapter().data.indices) obtainAdapter().setData(vm.updatePosition, conversation)
        }
        // After all unread is cleared on the server, the IM conversations are marked read too.
        vm.clearImMessageData.observe(this) {
            // Only rows already loaded are marked, and a conversation without a userID is skipped.
            obtainAdapter().data.forEach { c -> c.userID?.let { id -> vm.makeMessageAsRead(id) } }
            vm.refreshData()
        }
        // Any event on this key reloads; its payload is not read.
        LiveEventBus.get<Any>(LiveDataBusEvent.Message.REFRESH_ALL_MESSAGE).observe(this) { vm.refreshData() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first time it is shown.
        viewModel?.refreshData()
    }

    override fun handleViewModelAction(type: String, bundle: Bundle?) {
        super.handleViewModelAction(type, bundle)
        if (type == "show_clean_dialog") {
            // Confirming calls readAllMessage; the cancel button is given no action of its own.
            CommonDialogFragment.Builder(requireActivity())
                .setLayoutType(2)
                .setContent("确认清除未读")
                .setOkButton("确认") { viewModel?.readAllMessage() }
                .setCancelText("取消")
                .show()
        }
    }

    /** 各类消息的入口行: 名称、最新一条、时间、未读数; 点击打开该类消息列表 */
    private fun showMessageTypes(info: MessageInfoList?) {
        val container = rootView.findViewById<LinearLayout>(R.id.llMessageType)
        // Clearing first keeps repeated deliveries from stacking rows; a null info or list leaves
        // the container empty.
        container.removeAllViews()
        info?.list?.forEach { type ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.message_item_type, container, false)
            ImageLoader.loadImage(row.findViewById<ImageView>(R.id.ivIcon), type.icon, requireContext())
            row.findViewById<TextView>(R.id.tvTitle).text = type.title
            row.findViewById<TextView>(R.id.tvContent).text = type.content
            row.findViewById<TextView>(R.id.tvTime).text = type.messageTime
            val unread = row.findViewById<TextView>(R.id.tvUnread)
            unread.text = type.unreadCount.toString()
            // Zero hides the badge, e.g. unreadCount 0 shows nothing and 3 shows "3".
            unread.visibility = if (type.unreadCount > 0) View.VISIBLE else View.GONE
            // Each row captures its own link, so it opens its own category.
            row.setOnClickListener { JumpUtil.jumpToParsing(requireContext(), type.link) }
            container.addView(row)
        }
    }

    /** IM 会话的行 */
    inner class ConversationAdapter : BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.message_item_conversation), LoadMoreModule {
        /**
         * Listeners are set again on every bind, so a recycled row acts on the conversation it now
         * shows; the class is inner so it can reach viewModel.
         */
        override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
            ImageLoader.loadCircle(holder.getView<ImageView>(R.id.ivAvatar), item.faceUrl, context)
            holder.setText(R.id.tvName, item.showName)
            holder.setText(R.id.tvContent, QdIMUtils.helper.getMessageText(item.lastMessage))
            // A conversation with no last message shows an empty time.
            holder.setText(R.id.tvTime, item.lastMessage?.let { TimeUtils.formatTime(it.timestamp, "MM-dd HH:mm") } ?: "")
            holder.setText(R.id.tvUnread, item.unreadCount.toString())
            holder.getView<View>(R.id.tvUnread).visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivPinned).visibility = if (item.isPinned) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.llContainer).setOnClickListener {
                // A conversation without a userID does nothing when clicked.
                val userId = item.userID ?: return@setOnClickListener
                // The conversation is marked read before the chat opens, whether or not it had
                // unread messages.
                viewModel?.makeMessageAsRead(userId)
                val info = ChatInfo()
                info.type = 1
                info.id = userId
                info.chatName = item.showName
                val bundle = Bundle()
                // The ChatInfo travels as a Serializable extra under message_chat_info to the
                // route /message/chat.
                bundle.putSerializable("message_chat_info", info)
                JumpUtil.jump("/message/chat", bundle)
            }
            holder.getView<View>(R.id.llContainer).setOnLongClickListener {
                // Flips the current pin state; returning true consumes the long press, so the
                // click listener does not also fire.
                viewModel?.pinConversation(item.conversationID, !item.isPinned)
                true
            }
            holder.getView<View>(R.id.llDelete).setOnClickListener {
                viewModel?.deleteConversation(item.conversationID)
                // The row is removed locally right away, without waiting on any result of
                // deleteConversation.
                remove(item)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = MessageFragmentV2()
    }
}
