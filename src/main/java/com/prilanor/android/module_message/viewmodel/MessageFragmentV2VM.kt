package com.prilanor.android.module_message.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.diversion.ForegroundTracker
import app.diversion.QdIMUtils
import app.login.UserSession
import app.network.ApiClient
import app.util2.ToastUtil2
import app.util3.liveDataOf
import service.CommonService
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel.JetPackEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.MessageService
import com.prilanor.android.module_message.bean.MessageInfoList
import com.prilanor.android.module_message.bean.MessageList
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager

class MessageFragmentV2VM : JetPackListViewModel() {
    val cService by lazy { ApiClient.getInstance().create(CommonService::class.java) }
    val service by lazy { ApiClient.getInstance().create(MessageService::class.java) }
    val commonService by lazy { ApiClient.getInstance().create(MessageService::class.java) }

    val clearImMessageData = liveDataOf<Boolean>()

    val messageInfoListData = liveDataOf<MessageInfoList>()

    //刷新列表视图
    val conversationRefreshData = liveDataOf<V2TIMConversationResult>()

    //加载更多会话列表视图
    val conversationLoadMoreData = liveDataOf<V2TIMConversationResult>()

    //数据改变的会话数据更新
    val conversationUpdateData = liveDataOf<V2TIMConversation>()

    var curSeq: Long = 0


    //imIsLogin
    val loginImStatus: MutableLiveData<Boolean> = liveDataOf()

    var hasHeader = false

    var headMessageList: MessageList? = null

    @Volatile
    private var isRefreshing = false

    var updatePosition = 0

    private fun loadMoreConversation() {
        QdIMUtils.fetchConversations(curSeq, PAGE_SIZE, { result ->
            curSeq = result?.nextSeq ?: curSeq
            conversationLoadMoreData.value = result
            isEnd = true
            // A null result counts as finished, which stops further load-more calls.
            isEnd = result?.isFinished ?: true
            finishRefresh()
            loadMoreCompleteOrEnd(isEnd)
        }, { code, desc ->
            finishRefresh()
            isEnd = true
            loadMoreCompleteOrEnd(isEnd)
        })
    }

    /**
     * 刷新会话列表
     */
    private fun refreshConversion() {
        // Overlapping refreshes are dropped while one is in flight. Both callbacks clear the flag
        // so the next refresh can run.
        if (!isRefreshing) {
            isRefreshing = true
            // A refresh always restarts paging from sequence 0 and reopens paging.
            curSeq = 0
            isEnd = false
            Log.i("msg1", "refresh " + V2TIMManager.getInstance().loginUser)
            QdIMUtils.fetchConversations(curSeq, PAGE_SIZE, { result ->
                isEnd = true
                // On refresh a null result resets the cursor to 0 rather than keeping the old one.
                curSeq = result?.nextSeq ?: 0
                conversationRefreshData.value = result
                isEnd = result?.isFinished ?: true
                finishRefresh()
                loadMoreCompleteOrEnd(isEnd)
                isRefreshing = false
            }, { code, desc ->
                finishRefresh()
                isRefreshing = false
            })
        }
    }

    fun getUserMessage() {
        async({ service.getUserMessage() }, { code: Int, msg: String? -> },
            { messageInfoList: MessageInfoList? ->
                messageInfoListData.value = messageInfoList
                val integer = messageInfoList?.unreadInfo?.totalCounts
                // The unread count is pushed only when the server returns a total.
                if (integer != null) ForegroundTracker.setUnreadCount(integer.toInt())
            })
    }

    fun loginIm() {
        QdIMUtils.loginIm(getApplication(), {
            loginImStatus.setValue(true)
        }
        ) { code, desc ->
            loginImStatus.setValue(false)
        }
    }

    fun readAllMessage() {
        // the error callback keeps its default
        async({ service.readMessage(0, "2", "") }) { body ->
            ToastUtil2.show("消息清除成功")
            getUserMessage()
        }
        // This is set right away without waiting for the markAllRead response.
        clearImMessageData.value = true
    }

    fun refreshData() {
        var isLoadFail = false
        if (UserSession.isLoggedIn()) {
            getUserMessage()
            if (QdIMUtils.isImLoggedIn) {
                refreshConversion()
            } else {
                isLoadFail = true
            }
        } else {
            isLoadFail = true
        }
        // If the user session or the IM login is missing, the loading state still ends and paging
        // is marked done, so the list does not stay spinning. Server unread info is still fetched
        // when only the IM login is missing.
        if (isLoadFail) {
            finishRefresh()
            isEnd = true
            loadMoreCompleteOrEnd(isEnd)
        }
    }

    fun showClearMessageDialog() {
        postJetPackEvent(JetPackEvent("show_clean_dialog", null))
    }

    fun deleteConversation(conversationId: String?) {
        if (conversationId != null) QdIMUtils.deleteConversation(conversationId)
    }

    fun makeMessageAsRead(userId: String) {
        QdIMUtils.makeMessageAsRead(userId, false)
    }

    override fun onRefresh() {
        super.onRefresh()
        refreshData()
    }

    override fun onLoadMore() {
        if (QdIMUtils.isImLoggedIn && UserSession.isLoggedIn()) {
            loadMoreConversation()
        } else {
            finishRefresh()
            isEnd = true
            loadMoreCompleteOrEnd(isEnd)
        }
    }

    fun fetchConversation(conversationId: String, position: Int) {
        QdIMUtils.fetchConversation(conversationId, { result ->
            updatePosition = position
            conversationUpdateData.value = result
        }) { code, desc -> }
    }

    /**
     * 会话置顶
     * @param conversationId
     * @param isPinned
     */
    fun pinConversation(conversationId: String?, isPinned: Boolean) {
        // A successful pin reloads the whole list instead of moving a single row.
        if (conversationId != null) QdIMUtils.pinConversation(conversationId, isPinned,
            { refreshData() }) { code, msg -> Log.d("@@", "code:" + code + "  msg:" + msg) }
    }

    companion object {
        /**
         * This many conversations are requested per page.
         */
        const val PAGE_SIZE = 500
    }
}
