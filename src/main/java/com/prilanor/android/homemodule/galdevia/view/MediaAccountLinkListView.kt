package com.prilanor.android.homemodule.galdevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem

/** The works of a media account, one MediaAccountLinkView a row, at most maxCount rows. */
class MediaAccountLinkListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /** Shows the first maxCount works of list (null or empty: none). */
    @JvmOverloads
    fun setArticleList(list: List<HGMediaAccountLinkItem>?, maxCount: Int = 3) {
        removeAllViews()
        list?.take(maxCount)?.forEachIndexed { index, item ->
            val row = MediaAccountLinkView(context)
            row.setData(item, index)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
