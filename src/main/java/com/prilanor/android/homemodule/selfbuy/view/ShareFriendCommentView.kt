/*
 * Inflates a vertical layout in init; setData shows a SelfBuyGoodsShareBean's commentText and
 * binds the copy button to that same text, so nothing is shown until setData runs.
 */
package com.prilanor.android.homemodule.selfbuy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ClipboardUtil
import app.util3.setSafeClickDefault
import com.prilanor.android.homemodule.ui.bean.selfbuy.SelfBuyGoodsShareBean
import com.prilanor.android.lite.R

/** The comment to post under the shared poster, with a button that copies it. */
class ShareFriendCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // LinearLayout lays out horizontally by default; vertical stacks the inflated children.
        orientation = VERTICAL
        inflate(context, R.layout.view_share_friend_comment, this)
    }

    fun setData(bean: SelfBuyGoodsShareBean) {
        findViewById<TextView>(R.id.tvComment).text = bean.commentText
        // The click copies the commentText of the bean given here and shows the toast "评论已复制".
        findViewById<TextView>(R.id.tvCopyComment).setSafeClickDefault {
            ClipboardUtil.copy(bean.commentText, "评论已复制")
        }
    }
}
