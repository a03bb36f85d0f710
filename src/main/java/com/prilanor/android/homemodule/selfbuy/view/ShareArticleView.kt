/*
 * Inflates its layout once in init; setData then fills the title and article text from a
 * SelfBuyGoodsShareBean and binds the copy button to that same bean's shareText, so the views stay
 * empty until setData runs.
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

/** The share poster's text, with a button that copies it. */
class ShareArticleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // LinearLayout lays out horizontally by default; vertical stacks the inflated children.
        orientation = VERTICAL
        inflate(context, R.layout.view_share_article, this)
    }

    fun setData(bean: SelfBuyGoodsShareBean) {
        findViewById<TextView>(R.id.tvArticleTitle).text = bean.title
        findViewById<TextView>(R.id.tvArticle).text = bean.shareText
        // The click copies the shareText of the bean passed here and shows the toast "文案已复制".
        findViewById<TextView>(R.id.tvCopyArticle).setSafeClickDefault {
            ClipboardUtil.copy(bean.shareText, "文案已复制")
        }
    }
}
