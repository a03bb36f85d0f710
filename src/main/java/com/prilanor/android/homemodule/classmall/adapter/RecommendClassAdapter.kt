package com.prilanor.android.homemodule.classmall.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.RecommendClassBean
import imageloader.ImageLoader

/**
 * The course list of the course search and its results: cover and title of each course; the
 * screens page it through its load-more module and open a course on a tap.
 */
class RecommendClassAdapter(data: MutableList<RecommendClassBean>) :
    BaseQuickAdapter<RecommendClassBean, BaseViewHolder>(R.layout.item_recommend_class, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RecommendClassBean) {
        holder.setText(R.id.tvClassTitle, item.title)
        val cover = holder.getView<ImageView>(R.id.ivClassCover)
        ImageLoader.load(cover, item.coverImage, ContextCompat.getDrawable(context, R.drawable.place_214_214_4px), context)
    }
}
