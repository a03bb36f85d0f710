/*
 * Shows a one-to-one chat by reloading the newest PAGE_SIZE messages from the IM SDK: on start,
 * after each send, and whenever a message from the same user arrives. The peer is read from the
 * intent before super.onCreate, so chatInfo is set before the base class's onCreate runs. The
 * new-message listener is added in afterOnCreate and removed in onDestroy. Every load also marks
 * the conversation read.
 */
package com.prilanor.android.module_message.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diversion.MessageListCallback
import app.diversion.QdIMUtils
import app.util2.JumpUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.ibase.mvvm.EmptyJetPackViewModel
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity
import com.prilanor.android.lite.R
import com.prilanor.android.uikit.common.QDActionBar
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 与一个用户的单聊: 聊天记录 (旧的在上), 输入框和发送; 进入时与收到新消息时标为已读.
 * 对方由 "message_chat_info" (ChatInfo) 或 "message_to_user_id" 给出; 点标题打开对方资料.
 */
@Route(path = "/message/chat")
class ChatActivity : JetPackBaseVMActivity<EmptyJetPackViewModel>() {

    /**
     * The empty default is replaced in onCreate, either by the passed ChatInfo or by one built
     * from the user id.
     */
    private var chatInfo = ChatInfo()
    private val adapter = ChatAdapter()
    /**
     * Messages from other users are ignored. Reloading goes through runOnUiThread because it
     * touches the adapter and views.
     */
    private val newMessageListener = V2TIMManager.NewMessageListener { msg ->
        if (msg.userID == chatInfo.id) runOnUiThread { loadMessages() }
    }

    override fun getContentViewLayoutRes() = R.layout.message_act_chat

    override fun getViewModelClass() = EmptyJetPackViewModel::class.java

    /**
     * The title falls back from the chat name to the id, then to "".
     */
    override fun returnActionBarTitle() = chatInfo.chatName ?: chatInfo.id ?: ""

    override fun useQDActionBar(): QDActionBar? = findViewById(R.id.qdActionBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        val info = intent.getSerializableExtra("message_chat_info") as? ChatInfo
        if (info != null) {
            chatInfo = info
        } else {
            // With only a user id, the chat is typed 1 and named by the id. A missing extra leaves
            // the id null, which blocks both loading and sending.
            chatInfo.type = 1
            chatInfo.id = intent.getStringExtra("message_to_user_id")
            chatInfo.chatName = chatInfo.id
        }
        super.onCreate(savedInstanceState)
    }

    override fun afterOnCreate() {
        val list = findViewById<RecyclerView>(R.id.rvChat)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        findViewById<QDActionBar>(R.id.qdActionBar).tvTitle.setOnClickListener {
            val bundle = Bundle()
            // The profile screen gets chatInfo under the same key this screen reads.
            bundle.putSerializable("message_chat_info", chatInfo)
            JumpUtil.openUrlWithBundle("/message/friendprofile", bundle)
        }
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            val input = findViewById<EditText>(R.id.etInput)
            val text = input.text.toString().trim()
            val userId = chatInfo.id
            // Empty or whitespace-only input is not sent, and neither is anything without a peer
            // id.
            if (text.isNotEmpty() && userId != null) {
                QdIMUtils.sendMessage(text, userId)
                input.setText("")
                loadMessages()
            }
        }
        // This registration must be matched by the removal in onDestroy.
        V2TIMManager.getInstance().addSimpleMsgListener(newMessageListener)
        loadMessages()
    }

    override fun registerDataObservers() {
    }

    override fun onDestroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(newMessageListener)
        super.onDestroy()
    }

    private fun loadMessages() {
        val userId = chatInfo.id ?: return
        // Passing null as the last message requests the newest page, which the SDK returns newest
        // first. Reversing it puts the oldest on top: [m3, m2, m1] is shown as m1, m2, m3, then
        // the list scrolls to m3.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, PAGE_SIZE, null, MessageListCallback({ messages ->
            adapter.setList(messages.orEmpty().reversed())
            if (adapter.itemCount > 0) findViewById<RecyclerView>(R.id.rvChat).scrollToPosition(adapter.itemCount - 1)
        }, { _, _ -> }))
        // The conversation is marked read on every load, including each reload caused by an
        // incoming message.
        QdIMUtils.makeMessageAsRead(userId, false)
    }

    /** 一条消息: 自己发的靠右 */
    inner class ChatAdapter : BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.message_item_chat) {
        override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
            val text = holder.getView<TextView>(R.id.tvMessage)
            text.text = QdIMUtils.helper.getMessageText(item)
            // The sender decides the text's alignment: gravity END for one's own messages and
            // START for the peer's.
            text.gravity = if (item.isSelf) android.view.Gravity.END else android.view.Gravity.START
        }
    }

    companion object {
        /** 一次取的聊天记录条数 */
        const val PAGE_SIZE = 100
    }
}
