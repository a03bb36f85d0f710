package com.prilanor.android.homemodule.view.filter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.filter.GsonProvider
import app.filter.ViewDataHolder
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean

/**
 * The chosen receiver tags of the manuscript filter pop, shown as a row of marks. Its data is the
 * choice as ReceiverTypeListBean JSON (what the tag panel hands back), or null when nothing is
 * chosen.
 */
class TypeMarkListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewDataHolder {

    private var data: String? = null

    init {
        orientation = HORIZONTAL
    }

    override fun getViewData(): String? = data

    override fun setViewData(data: String?) {
        val bean = data?.let {
            runCatching { GsonProvider.getGson().fromJson(it, ReceiverTypeListBean::class.java) }.getOrNull()
        }
        this.data = if (bean?.tagList.isNullOrEmpty()) null else data
        removeAllViews()
        bean?.tagList?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(0xFF5657F0.toInt())
                setPadding(12, 4, 12, 4)
            })
        }
    }
}
