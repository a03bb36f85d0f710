package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * A course's detail pictures, one under another at full width, under an optional header view
 * (addHeader). With no pictures (null) it shows a retry row whose tap runs [mOnErrorClick].
 */
class ImageDetailRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var mOnErrorClick: (() -> Unit)? = null

    private var images: MutableList<String>? = null

    private var header: View? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = ImagesAdapter()
    }

    fun addHeader(view: View) {
        header = view
        adapter?.notifyDataSetChanged()
    }

    fun setImages(list: MutableList<String>?) {
        images = list?.filter { it.isNotBlank() }?.toMutableList()
        adapter?.notifyDataSetChanged()
    }

    private inner class ImagesAdapter : Adapter<ViewHolder>() {

        private val headerCount get() = if (header == null) 0 else 1

        override fun getItemCount(): Int = headerCount + (images?.size ?: 1)

        override fun getItemViewType(position: Int): Int =
            if (position < headerCount) 2 else if (images == null) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = if (viewType == 2) {
                header!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            } else if (viewType == 1) {
                TextView(parent.context).apply {
                    text = "加载失败，点击重试"
                    setPadding(0, 48, 0, 48)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setOnClickListener { mOnErrorClick?.invoke() }
                }
            } else {
                ImageView(parent.context).apply {
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position < headerCount) return
            val url = images?.getOrNull(position - headerCount) ?: return
            val image = holder.itemView as ImageView
            image.tag = url
            Glide.with(image).load(url).into(image)
        }
    }
}
