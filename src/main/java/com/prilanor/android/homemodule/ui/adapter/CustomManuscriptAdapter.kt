/*
 * Shows a list of strings as centred TextViews built in code, with one index marked selected
 * through the selected state and a blue text colour. A tap on any row except the last moves the
 * selection and redraws every row. A tap on the last row keeps the selection unchanged and passes
 * that row's text to the custom-click listener. setDataList leaves selectPosition as it was.
 */
package com.prilanor.android.homemodule.ui.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of choices of the manuscript form (e.g. "无", "≥100", "自定义"): one of them is selected;
 * a tap on the last one (the custom value) asks the custom-click listener for a value instead.
 */
class CustomManuscriptAdapter : RecyclerView.Adapter<CustomManuscriptAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val dataList = ArrayList<String>()
    /**
     * This starts at the first row and is never checked against the list size; an index past the
     * end simply highlights no row.
     */
    private var selectPosition = 0
    private var customClickListener: ((String) -> Unit)? = null

    fun setDataList(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getDataList(): MutableList<String> = dataList

    fun setSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    fun getSelectPosition(): Int = selectPosition

    fun setOnCustomClickListener(listener: (String) -> Unit) {
        customClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val tv = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            // These values are pixels, not dp, so the row height changes with screen density.
            setPadding(0, 16, 0, 16)
        }
        tv.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(tv)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val text = dataList[position]
        holder.textView.text = text
        holder.textView.isSelected = position == selectPosition
        holder.textView.setTextColor(if (position == selectPosition) 0xFF5657F0.toInt() else 0xFF5E5E5E.toInt())
        holder.textView.setOnClickListener {
            // The position is read when the tap happens rather than taken from the bind, so it
            // stays correct after rows move; NO_POSITION, seen while a change is pending, is
            // ignored.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            // With a single row, that row is also the last, so a tap always goes to the listener
            // and never selects it.
            if (at == dataList.size - 1) {
                customClickListener?.invoke(dataList[at])
            } else {
                setSelectPosition(at)
            }
        }
    }

    override fun getItemCount(): Int = dataList.size
}
