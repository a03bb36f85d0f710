package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.filter.GsonProvider
import app.filter.ViewDataHolder
import com.prilanor.android.homemodule.ui.bean.FilterCommonItem

/**
 * A panel of choices of the expert-task filter pop (platforms, task types): tapping a choice
 * selects or unselects it. Its data is the choice as SelectResult JSON, or null when nothing is
 * chosen.
 */
class SelectCommonPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewDataHolder {

    /** The ids chosen in a panel, as they are stored and sent. */
    data class SelectResult(val selectedIds: List<Int>? = null)

    private val items = ArrayList<FilterCommonItem>()
    private val selected = LinkedHashSet<Int>()

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<FilterCommonItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        selected.retainAll(items.map { it.id }.toSet())
        render()
    }

    private fun render() {
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.name
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setPadding(24, 12, 24, 12)
                isSelected = selected.contains(item.id)
                setTextColor(if (isSelected) 0xFF5657F0.toInt() else 0xFF5E5E5E.toInt())
                setOnClickListener {
                    if (!selected.remove(item.id)) selected.add(item.id)
                    render()
                }
            })
        }
    }

    override fun getViewData(): String? =
        if (selected.isEmpty()) null else GsonProvider.getGson().toJson(SelectResult(selected.toList()))

    override fun setViewData(data: String?) {
        selected.clear()
        data?.let {
            runCatching { GsonProvider.getGson().fromJson(it, SelectResult::class.java) }.getOrNull()
                ?.selectedIds?.let { ids -> selected.addAll(ids) }
        }
        render()
    }
}
