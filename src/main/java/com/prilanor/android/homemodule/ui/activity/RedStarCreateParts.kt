package com.prilanor.android.homemodule.ui.activity

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util3.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.RedStartShowBean
import res.R

/** The account's figures on the red-star editor, each with whether the card shows it. */
class ShowAdapter(context: Context, layoutResId: Int, data: MutableList<RedStartShowBean>) :
    BaseQuickAdapter<RedStartShowBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RedStartShowBean) {
        holder.setText(R.id.tvShowTitle, item.title)
        holder.setText(R.id.tvShowValue, item.value)
        holder.getView<View>(R.id.ivShowCheck).isSelected = item.isShow
    }
}

/** A tap on a figure turns its showing on the card on or off. */
class ShowAdapterClickListener(private val adapter: ShowAdapter) : OnItemClickListener {
    override fun onItemClick(a: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        item.isShow = !item.isShow
        adapter.notifyItemChanged(position)
    }
}

/** Gaps of the three-column option grids (marketing targets, genders). */
open class MarketTargetItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = NumberUtils.dpToPx(8)
        outRect.set(0, 0, if (parent.getChildAdapterPosition(view) % 3 == 2) 0 else gap, gap)
    }
}

class GenderItemDecoration : MarketTargetItemDecoration()
