/*
 * Turns ReceiverTypeListBean JSON into one TextView per tag inside a GridLayout. The grid's
 * columns, the mark width and the spacing come from an ItemConfig. The config is read only inside
 * setViewData, so a caller adjusts it through getItemConfig() and then sets the data. Config
 * changes made later show only on the next setViewData.
 */
package com.prilanor.android.homemodule.view.filter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView
import app.filter.GsonProvider
import app.filter.ViewDataHolder
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean

/**
 * The chosen receiver types of the manuscript form, as a grid of marks laid out by its item
 * config (marks per line, mark width, spaces). Its data is the choice as ReceiverTypeListBean
 * JSON.
 */
class TypeMarkListViewV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), ViewDataHolder {

    /** How the marks are laid out, in px. */
    class ItemConfig {
        /**
         * setViewData uses at least 1, so a count of 0 or less gives one column. With 3 columns,
         * seven tags fill rows of 3, 3 and 1.
         */
        var lineCount = 3
            private set
        var itemWidth = 0
            private set
        var horizontalSpace = 0
            private set
        var topSpace = 0
            private set
        var verticalSpace = 0
            private set

        fun setLineCount(count: Int) = apply { lineCount = count }
        fun setItemWidth(width: Int) = apply { itemWidth = width }
        fun setHorizontalSpace(space: Int) = apply { horizontalSpace = space }
        fun setTopSpace(space: Int) = apply { topSpace = space }
        fun setVerticalSpace(space: Int) = apply { verticalSpace = space }
    }

    private val itemConfig = ItemConfig()
    private var data: String? = null

    fun getItemConfig(): ItemConfig = itemConfig

    override fun getViewData(): String? = data

    override fun setViewData(data: String?) {
        // The string is kept exactly as given, even when it fails to parse, so getViewData hands
        // back what was set.
        this.data = data
        removeAllViews()
        columnCount = itemConfig.lineCount.coerceAtLeast(1)
        setPadding(0, itemConfig.topSpace, 0, 0)
        val bean = data?.let { runCatching { GsonProvider.getGson().fromJson(it, ReceiverTypeListBean::class.java) }.getOrNull() }
        bean?.tagList?.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.name
                gravity = Gravity.CENTER
                maxLines = 1
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(0xFF5657F0.toInt())
            }, LayoutParams().apply {
                width = if (itemConfig.itemWidth > 0) itemConfig.itemWidth else LayoutParams.WRAP_CONTENT
                // Every mark, including the last one in a row, takes the right and bottom space,
                // so the grid's right and bottom edges carry one space each.
                rightMargin = itemConfig.horizontalSpace
                bottomMargin = itemConfig.verticalSpace
            })
        }
    }
}
