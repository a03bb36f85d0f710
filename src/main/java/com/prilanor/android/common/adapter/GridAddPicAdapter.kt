/*
 * Backs a picture-picker grid of at most four cells, where dataList holds image paths or URLs and,
 * while there is room, ends with the ADD_SYMBOL marker that binds as an add button. Cells built in
 * buildRootItemView find their holder through the view tag set in onBindViewHolder, so cell and
 * close-button clicks can resolve a position. The close button calls deleteItem, which restores
 * the marker through the dataList setter. The getters copy the list, strip the marker and split
 * entries by an http prefix.
 */
package com.prilanor.android.common.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.prilanor.android.lite.R
import com.bumptech.glide.Glide as GlideWrapper
import app.util3.NumberUtils.dpToPx
import app.util3.setSafeClickDefault

/**
 * 添加图片的GridView的适配器
 */
class GridAddPicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // 点击事件
    var itemClickListener: ((position: Int) -> Unit)? = null

    // 需要向一个外部添加一个元素
    var addNewSingleDataListener: (() -> Unit)? = null

    // 添加按钮的标识字符串
    private val ADD_SYMBOL = "addSymbol"

    /**
     * 最大支持的图片数量
     */
    private val maxItem = 4

    /**
     * 传入的图片地址集合
     */
    var dataList: MutableList<String> = ArrayList()
        set(value) {
            // A list of four or more keeps only its first four entries with no add marker, while a
            // shorter one gets the marker appended, e.g. two paths become two paths plus the
            // marker.
            if (value.size >= maxItem) {
                field = value.subList(0, maxItem)
            } else {
                field = addSymbolToLast(value)
            }
        }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are found by the tags assigned in buildRootItemView rather than by resource id.
         */
        val ivSrc: ImageView = view.findViewWithTag("ivSrc")
        val ivClose: ImageView = view.findViewWithTag("ivClose")
    }

    /**
     * 供外部调用的添加新的数据的接口
     */
    public fun addNewData(data: String) {

        val list = dataList

        // Filling the last free slot replaces the marker so no add cell remains; otherwise the new
        // entry goes just before the trailing marker, e.g. [a, marker] becomes [a, b, marker].
        if (list.size == maxItem && list.last() == ADD_SYMBOL) {
            list.removeLast()
            list.add(data)
            notifyDataSetChanged()
        } else {
            list.add(list.size - 1, data)
            notifyDataSetChanged()
        }

    }

    /**
     * 返回当前的本地的图片集合
     */
    public fun getRealNativeFileDataList(): List<String> {
        val list = ArrayList(dataList)
        // remove drops only the first marker occurrence; entries starting with http count as
        // remote, which also matches https.
        list.remove(ADD_SYMBOL)
        return list.filter { !it.startsWith("http") }
    }

    /**
     * 返回当前远程图片集合
     */
    public fun getRemotePicList(): List<String> {
        val list = ArrayList(dataList)
        list.remove(ADD_SYMBOL)
        return list.filter { it.startsWith("http") }
    }


    /**
     * 返回当前所有的图片集合数据
     */
    public fun getTotalDataList(): List<String> {
        val list = ArrayList(dataList)
        list.remove(ADD_SYMBOL)
        return list
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The click handlers in buildRootItemView read this tag to find the holder and its
        // position.
        holder.itemView.tag = holder

        when (holder) {
            is ImageViewHolder -> {


                // The marker cell shows the add drawable and hides the close icon, so it cannot be
                // deleted.
                if (dataList[position] == ADD_SYMBOL) {
                    // 最后一位表示的是添加按钮
                    holder.ivClose.visibility = View.GONE
                    GlideWrapper.with(holder.ivSrc).load(R.drawable.bg_default_add)
                        .into(holder.ivSrc)
                } else {
                    holder.ivClose.visibility = View.VISIBLE
                    GlideWrapper.with(holder.ivSrc).load(dataList[position]).into(holder.ivSrc)
                }

            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Only one view type exists, so every cell, marker included, uses the same layout.
        val rootView = buildRootItemView(parent)
        return ImageViewHolder(rootView)

    }

    /**
     * 返回添加了提示字符串 +添加的 集合数据
     */
    private fun addSymbolToLast(list: MutableList<String>): MutableList<String> {

        // Returns a new copy only when a marker must be appended; a list already ending in the
        // marker comes back as the same instance.
        if (list.isEmpty() || list.last() != ADD_SYMBOL) {
            val list = ArrayList(list)
            list.add(ADD_SYMBOL)
            return list
        } else {
            return list
        }

    }

    /**
     * 删除一项holder
     */
    private fun deleteItem(holder: ImageViewHolder) {

        dataList.removeAt(holder.adapterPosition)
        val size = dataList.size
        // Deleting from a full list leaves no add button, so one is appended again and reported
        // as inserted; e.g. four pictures minus one gives three pictures plus the button.
        dataList = addSymbolToLast(dataList)
        notifyItemRemoved(holder.adapterPosition)
        if (dataList.size > size) notifyItemInserted(size)

    }

    /**
     * 创建ItemView ImageView+一个Close按钮
     */
    private fun buildRootItemView(group: ViewGroup): FrameLayout {

        // Builds a 90dp-tall cell with a centred 78dp cropped image and an 18dp close icon pinned
        // top-end.
        val t = FrameLayout(group.context)
        t.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(90))

        val view = ImageView(group.context)
        val params = FrameLayout.LayoutParams(dpToPx(78), dpToPx(78))
        params.gravity = Gravity.CENTER
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.tag = "ivSrc"
        t.addView(view, params)

        val view1 = ImageView(group.context)
        val params1 = FrameLayout.LayoutParams(dpToPx(18), dpToPx(18))
        params1.gravity = Gravity.END or Gravity.TOP
        view1.tag = "ivClose"
        t.addView(view1, params1)
        view1.setImageResource(R.drawable.ic_close_red)

        t.setSafeClickDefault {
            // A missing tag or a position outside dataList throws here; the catch prints it and
            // the click does nothing.
            try {
                val holder = it?.tag as ImageViewHolder
                if (dataList[holder.adapterPosition] == ADD_SYMBOL) {
                    //添加一个新的数据
                    addNewSingleDataListener?.invoke()
                } else {
                    itemClickListener?.invoke(holder.adapterPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 点击关闭按钮删除该项
        view1.setOnClickListener {
            // The holder comes from the cell's tag, which onBindViewHolder sets.
            val holder = t.tag as ImageViewHolder
            deleteItem(holder)
        }

        return t
    }

}
