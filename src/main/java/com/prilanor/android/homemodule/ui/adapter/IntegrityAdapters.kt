package com.prilanor.android.homemodule.ui.adapter

import app.util2.JumpUtil
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.ui.bean.IntegrityConstituteBean
import com.prilanor.android.homemodule.ui.bean.IntegrityDetailBean
import com.prilanor.android.homemodule.ui.bean.IntegrityRiseBean
import com.prilanor.android.lite.R

/** The score changes of a month (IntegrityDetailFragment): what for, when, the points. */
class IntegrityDetailAdapter(data: MutableList<IntegrityDetailBean>?) :
    BaseQuickAdapter<IntegrityDetailBean, BaseViewHolder>(R.layout.item_integrity_detail, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IntegrityDetailBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, item.time)
        holder.setText(R.id.tvScore, item.score)
    }
}

/** The ways to raise the score (IntegrityRiseFragment); a tap on the button opens its link. */
class IntegrityRiseAdapter(data: MutableList<IntegrityRiseBean>?) :
    BaseQuickAdapter<IntegrityRiseBean, BaseViewHolder>(R.layout.item_integrity_rise, data), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvGo)
        setOnItemChildClickListener { _, view, position ->
            JumpUtil.jumpToParsing(view.context, getItem(position).link)
        }
    }

    override fun convert(holder: BaseViewHolder, item: IntegrityRiseBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.description)
        holder.setText(R.id.tvScore, item.score)
        holder.setText(R.id.tvGo, item.buttonText)
    }
}

/**
 * The make-up of a score (IntegrityConstituteDialog) as a tree: the parts (rows that hold a list of
 * parts, type 0) and, under each, its own parts (type 1).
 */
class IntegrityConstituteTreeAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(PartProvider(0, R.layout.item_integrity_constitute_parent))
        addNodeProvider(PartProvider(1, R.layout.item_integrity_constitute_child))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if ((data[position] as IntegrityConstituteBean).childList != null) 0 else 1

    private class PartProvider(override val itemViewType: Int, override val layoutId: Int) : BaseNodeProvider() {
        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val part = item as IntegrityConstituteBean
            helper.setText(R.id.tvName, part.name)
            helper.setText(R.id.tvScore, part.score)
        }
    }
}
