/*
 * Colours each option row from two shared fields, the right option and the chosen one. The click
 * listener sets the choice, redraws every row, and only then reports it, so one tap both reveals
 * the answer and tells the owner.
 */
package com.prilanor.android.homemodule.answer.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.AnswerIndexBean
import res.R

/**
 * A question's options. Until an option is chosen a tap chooses it and tells [onSelectListener];
 * then the right option shows green and a wrong choice red, and taps do nothing.
 */
class QuestionOptionsAdapter(data: MutableList<AnswerIndexBean>?) :
    BaseQuickAdapter<AnswerIndexBean, BaseViewHolder>(R.layout.item_answer_question_option, data) {

    /**
     * Set by the owner, and compared by index only. It must be set before a choice is made, or no
     * row turns green.
     */
    var rightAnswerIndexBean: AnswerIndexBean? = null

    var selectAnswerIndexBean: AnswerIndexBean? = null

    var onSelectListener: ((AnswerIndexBean) -> Unit)? = null

    init {
        setOnItemClickListener { _, _, position ->
            if (selectAnswerIndexBean == null) {
                val item = getItem(position)
                // Set before the redraw so that convert sees the choice when it rebinds the rows.
                selectAnswerIndexBean = item
                notifyDataSetChanged()
                onSelectListener?.invoke(item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: AnswerIndexBean) {
        holder.setText(R.id.tvOption, "${item.index}. ${item.content ?: ""}")
        val chosen = selectAnswerIndexBean
        // Rules are checked in order. With right option 2 and choice 3: row 2 is green, row 3 red,
        // the rest grey. With choice 2: row 2 is green, because the right test comes first, and
        // the rest are grey.
        val color = when {
            chosen == null -> Color.parseColor("#2F2F2F")
            item.index == rightAnswerIndexBean?.index -> Color.parseColor("#1DB86B")
            item.index == chosen.index -> Color.parseColor("#FF5455")
            else -> Color.parseColor("#939393")
        }
        holder.setTextColor(R.id.tvOption, color)
    }
}
