/*
 * Renders negotiation and appeal rows from a single layout. setData replaces the whole list. Each
 * bind first resets the title and content views, and then the row's itemType decides which views
 * show and how the text is aligned.
 */
package com.prilanor.android.mine.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBeanKt
import com.prilanor.android.mine.ui.bean.NegotiationCommonItem
import mine.R

/**
 * The rows of NegotiationAppealListActivity by their itemType: a round's head names the round
 * (negotiation, appeal or sent back), a message sits left (the other side) or right (the user),
 * results and notes show their text, a round's end is a gap.
 */
class NegotiationListAdapter : RecyclerView.Adapter<NegotiationListAdapter.Holder>() {

    private val items = ArrayList<NegotiationCommonItem>()

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter until
     * setData runs again.
     */
    fun setData(list: List<NegotiationCommonItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.mine_item_negotiation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val title = holder.itemView.findViewById<TextView>(R.id.tvNegotiationTitle)
        val content = holder.itemView.findViewById<TextView>(R.id.tvNegotiationContent)
        // Reset first because holders are reused. Without this, a message row bound into a former
        // head's holder would keep a hidden content view or a right-aligned gravity.
        title.visibility = View.GONE
        content.visibility = View.VISIBLE
        content.gravity = Gravity.START
        when (item.itemType) {
            NegotiationAppealInfoBeanKt.TOP_TYPE -> {
                title.visibility = View.VISIBLE
                // A round type outside the three known ones still shows the title, but with empty
                // text.
                title.text = when (item.type) {
                    NegotiationAppealInfoBeanKt.XIESHANG_TYPE -> "协商"
                    NegotiationAppealInfoBeanKt.SHENSU_TYPE -> "申诉"
                    NegotiationAppealInfoBeanKt.DAHUI_TYPE -> "打回"
                    else -> ""
                }
                content.visibility = View.GONE
            }
            // An end row hides both views, leaving only the layout's own space as the gap.
            NegotiationAppealInfoBeanKt.BOTTOM_TYPE -> content.visibility = View.GONE
            NegotiationAppealInfoBeanKt.CONVERSATION_TYPE -> {
                content.text = item.content
                content.gravity = if (item.isLeft) Gravity.START else Gravity.END
            }
            else -> content.text = item.content
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
