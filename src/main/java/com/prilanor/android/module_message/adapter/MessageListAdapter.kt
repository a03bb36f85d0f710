/*
 * Binds each MessageItemBean to a row and forwards read and delete actions to the
 * CommonMessageModel, which may be null. With a null model, a tap still opens the link, but no
 * read or delete call is made.
 */
package com.prilanor.android.module_message.adapter

import android.view.View
import android.widget.ImageView
import app.message.common.CommonMessageModel
import app.util2.JumpUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.lite.R
import com.prilanor.android.module_message.bean.MessageItemBean
import imageloader.ImageLoader

/**
 * 通用消息列表的行: 图片、标题、内容、时间、未读点; 点击标为已读并打开链接, 左滑的删除按钮删除该条
 */
class MessageListAdapter(val model: CommonMessageModel?) :
    BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.message_item_task), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        ImageLoader.loadImage(holder.getView<ImageView>(R.id.ivImg), item.image, true, context)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.messageTime)
        // The unread dot shows only when isRead is exactly 0.
        holder.getView<View>(R.id.vDot).visibility = if (item.isRead == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.llContainer).setOnClickListener {
            // The item is marked read locally and its row redrawn right after readMessage is
            // called, so a second tap does not call it again.
            if (item.isRead != 1) {
                model?.readMessage(item)
                item.isRead = 1
                notifyItemChanged(getItemPosition(item))
            }
            JumpUtil.jumpToParsing(context, item.link)
        }
        holder.getView<View>(R.id.llDelete).setOnClickListener {
            // Both the id and the item are handed to the model.
            model?.deleteMessage(item.id, item)
        }
    }
}
