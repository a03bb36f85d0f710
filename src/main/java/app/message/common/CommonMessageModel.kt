/*
 * Holds the paging, read/clear and delete state for one message type and runs the server calls
 * that change it. Results go out through LiveData and the event bus. refreshMessage asks for the
 * first page with an empty wp cursor. loadMoreMessage sends back the wp that the last page stored
 * on the view model, so it depends on an earlier refresh. Each call runs through
 * NetCoroutine.async on the given scope, and its callbacks end the view model's refresh or
 * load-more state. The extension functions turn IM conversations into list items tagged with this
 * model's messageType.
 */
package app.message.common

import android.util.Log
import app.diversion.ForegroundTracker
import app.diversion.QdIMUtils
import com.prilanor.android.module_message.MessageService
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.ToastUtil2
import app.util3.TimeUtils
import app.util3.liveDataOf
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.common.bean.TIMConversationWrapper
import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import com.prilanor.android.module_message.bean.MessageBean
import com.prilanor.android.module_message.bean.MessageItemBean
import com.tencent.imsdk.v2.V2TIMConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CommonMessageModel(
  val scope: CoroutineScope,
  var messageType: Int,
  val vm: JetPackListViewModel? = null
) {

  companion object {
    /**
     * deleteMessage turns away a new id while this many deletes are still waiting for their reply.
     */
    const val MAX_DELETE_QUEUE_SIZE = 3
    const val REFRESH_KEY_PREFIX = "message_common_refresh"
    /**
     * For example, buildRefreshKey(2) gives "message_common_refresh2". refreshKey is built from it
     * once, on first use, so a later change to messageType does not change the key.
     */
    @JvmStatic
    fun buildRefreshKey(messageType: Int): String = "${REFRESH_KEY_PREFIX}${messageType}"
  }

  /** 是否已加载全部 */
  var isEnd = false

  /** 是否正在清除消息（防重入） */
  @Volatile
  var isClearMessage = false

  /** 跳转链接 */
  var link: String? = ""

  /** 删除消息队列（并发控制） */
  val deleteQueue = linkedSetOf<String>()

  /** 删除成功 LiveData（用于通知列表移除） */
  val deleteBeanData = liveDataOf<MessageItemBean>()

  /** 刷新数据 LiveData（用于通知列表刷新） */
  val refreshMessageBeanData = liveDataOf<List<MessageItemBean>>()

  /** 加载更多数据 LiveData */
  val loadMoreMessageBean = liveDataOf<List<MessageItemBean>>()

  /** 刷新 Key（用于发送刷新通知） */
  val refreshKey: String by lazy { buildRefreshKey(messageType) }

  /** 消息服务（懒加载） */
  val service: MessageService by lazy {
    ApiClient.getInstance().create(MessageService::class.java)
  }

  /* ───────────────────────── 加载 ───────────────────────── */

  fun refreshMessage() {
    httpLoadData()
  }

  private fun httpLoadData() {
    Log.i("message_msg", "$messageType refresh 携程是否active${scope.isActive} ")
    // An inactive scope only stops the refresh indicator here; the request below is still handed
    // to NetCoroutine.async.
    if (!scope.isActive) {
      vm?.finishRefresh()
    }
    // An error sets isEnd to true so paging stops. On success, a null body also counts as the end
    // through ?: true, and the clear-message flag is posted as the emptiness of the list, which is
    // null when there is no data.
    NetCoroutine.async(
      scope,
      { getUserMessage() },
      onError = { _, _ ->
        vm?.finishRefresh()
        isEnd = true
        vm?.loadMoreCompleteOrEnd(true)
      },
      onSuccess = { data ->
        Log.i("message_msg", "$messageType refresh success")
        vm?.wp = data?.wp
        isEnd = data?.isEnd ?: true
        link = data?.link
        refreshMessageBeanData.value = data?.list
        vm?.finishRefresh()
        vm?.loadMoreCompleteOrEnd(isEnd)
        LiveEventBus.get(LiveDataBusEvent.Message.IS_SHOW_CLEAR_MESSAGE, Boolean::class.java).post((data?.list?.isEmpty()))
      }
    )
  }

  fun loadMoreMessage() {
    onLoadMore()
  }

  private fun onLoadMore() {
    Log.i("message_msg", "$messageType loadMore 携程是否active${scope.isActive} ")
    // As in httpLoadData, an inactive scope only closes the load-more state; the request below is
    // still made.
    if (!scope.isActive) {
      vm?.loadMoreCompleteOrEnd(false)
    }
    NetCoroutine.async(
      scope,
      {
        // Sends the wp cursor left by the previous page. When vm is null or holds no cursor, it
        // sends an empty string, the same value getUserMessage uses for the first page.
        ApiClient.getInstance().create(MessageService::class.java).getMessageList(
          messageType = messageType, wp = vm?.wp ?: ""
        )
      },
      onError = { _, _ ->
        isEnd = true
        vm?.loadMoreCompleteOrEnd(true)
      },
      onSuccess = { data ->
        Log.i("message_msg", "$messageType loadMore successs")
        vm?.wp = data?.wp
        isEnd = data?.isEnd ?: true
        loadMoreMessageBean.value = data?.list
        vm?.loadMoreCompleteOrEnd(isEnd)
      }
    )
  }

  /* ───────────────────────── 已读 / 清除 ───────────────────────── */

  private fun readMessage(flag: String, messageBean: MessageItemBean?) {
    // A single read and a full clear share this flag, so any read or clear made while another is
    // in flight is dropped. Both callbacks reset the flag.
    if (!isClearMessage) {
      isClearMessage = true
      NetCoroutine.async(
        scope,
        {
          val messageService = ApiClient.getInstance().create(MessageService::class.java)
          // Flag "2" clears this model's whole messageType. Flag "1" marks one message using that
          // item's own type and id; a null item sends a null type and an empty id.
          val messageTypeFlag = if (flag == "2") messageType else messageBean?.messageType
          val messageId = messageBean?.id ?: ""
          messageService.readMessage(messageType = messageTypeFlag, readFlag = flag, messageId = messageId)
        },
        onError = { _, _ ->
          isClearMessage = false
        },
        onSuccess = {
          ForegroundTracker.instance.clear()
          isClearMessage = false
          if (flag == "2") {
            ToastUtil2.instance.show("消息清除成功")
            // Posting true on refreshKey lets listeners for this type reload after a clear.
            LiveEventBus.get<Any>(refreshKey).post(true)
          }
        }
      )
    }
  }

  fun readMessage(messageBean: MessageItemBean?) {
    readMessage("1", messageBean)
  }

  fun clearMessage() {
    readMessage("2", null)
  }

  /* ───────────────────────── 删除 ───────────────────────── */

  fun deleteMessage(id: String, itemBean: MessageItemBean) {
    // An id whose delete is still pending is ignored, so a repeated tap sends only one request.
    if (deleteQueue.contains(id)) return
    if (deleteQueue.size == MAX_DELETE_QUEUE_SIZE) {
      val msg = "删除队列繁忙,请等待"
      ToastUtil2.instance.show(msg)
      return
    }
    deleteQueue.add(id)
    // On success the item is published through deleteBeanData so the list can remove it. On error
    // only the id is freed, so the same item can be deleted again.
    NetCoroutine.async(
      scope,
      {
        ApiClient.getInstance().create(MessageService::class.java).deleteMessage(
          messageType = messageType, readFlag = "1", messageId = id
        )
      },
      onError = { _, _ ->
        deleteQueue.remove(id)
      },
      onSuccess = {
        ForegroundTracker.instance.clear()
        deleteQueue.remove(id)
        deleteBeanData.value = itemBean
      }
    )
  }

  /**
   * Mirrors the size check in deleteMessage, so callers can test before asking.
   */
  fun canDeleteMessage(): Boolean = deleteQueue.size < MAX_DELETE_QUEUE_SIZE

  /* ───────────────────────── 拉取列表 ───────────────────────── */

  private suspend fun getUserMessage(): ResponseBody<MessageBean> =
    ApiClient.getInstance().create(MessageService::class.java).getMessageList(messageType, "")

  /* ───────────────────────── 腾讯云 IM 数据转换 ───────────────────────── */

  fun List<V2TIMConversation>?.getMessageBeanOriginList(): List<MessageItemBean>? {
    if (this == null) return null
    // A null list gives null. Otherwise a new list keeps the input order and skips conversations
    // that map to null.
    val emptyList = mutableListOf<MessageItemBean>()
    this.forEach { conversation ->
      conversation.toMessageBean()?.let(emptyList::add)
    }
    return emptyList
  }

  fun List<TIMConversationWrapper>?.getMessageBeanList(): List<MessageItemBean>? {
    if (this == null) return null
    val emptyList = mutableListOf<MessageItemBean>()
    this.forEach { conversation ->
      conversation.toMessageBean()?.let(emptyList::add)
    }
    return emptyList
  }

  /**
   * conversationID becomes the item id. A missing timestamp or name shows "--", and the link
   * carries the peer's userID. isRead is 0 when unreadCount is 0 and 1 for any other count.
   */
  fun V2TIMConversation?.toMessageBean(): MessageItemBean? {
    return this?.run {
      MessageItemBean(
        id = conversationID ?: "",
        messageName = faceUrl ?: "",
        messageType = this@CommonMessageModel.messageType,
        messageConTime = lastMessage?.let { TimeUtils.formatTime(it.timestamp, "yyyy-MM-dd HH:mm:ss") } ?: "--",
        messageConTitle = QdIMUtils.helper.getMessageText(lastMessage?.message),
        messageTitle = showName ?: "--",
        link = "prilanor666://message/chat?message_to_user_id=${userID}",
        isRead = if (unreadCount == 0) 0 else 1
      )
    }
  }

  /**
   * Builds the same item as the V2TIMConversation mapping, but reads the wrapper's unReadCount for
   * isRead.
   */
  fun TIMConversationWrapper?.toMessageBean(): MessageItemBean? {
    return this?.run {
      MessageItemBean(
        id = conversationID ?: "",
        messageName = faceUrl ?: "",
        messageType = this@CommonMessageModel.messageType,
        messageConTime = lastMessage?.let { TimeUtils.formatTime(it.timestamp, "yyyy-MM-dd HH:mm:ss") } ?: "--",
        messageConTitle = QdIMUtils.helper.getMessageText(lastMessage?.message),
        messageTitle = showName ?: "--",
        link = "prilanor666://message/chat?message_to_user_id=${userID}",
        isRead = if (unReadCount == 0) 0 else 1
      )
    }
  }
}
