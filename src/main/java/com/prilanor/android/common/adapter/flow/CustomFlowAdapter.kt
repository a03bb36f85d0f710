/*
 * Keeps the attachments in an in-memory list and builds each row in code instead of inflating a
 * layout, so the holder finds the row's views by tag. Files enter through addFile and leave only
 * by a row's delete tap, which then calls onDeleteListener. The getters split the list by whether
 * a key is a device path.
 */
package com.prilanor.android.common.adapter.flow

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.NumberUtils.dpToPx
import com.prilanor.android.common.bean.TmpFileBean
import com.prilanor.android.lite.R

/**
 * 附件列表的适配器：每项是文件名加一个删除按钮，配合 [FlowLayoutManager] 按行排开
 */
class CustomFlowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 删除一项之后的回调
    var onDeleteListener: (() -> Unit)? = null

    /**
     * getAllFiles returns a new list, but the beans in it are the same objects, so changing a
     * bean's key changes which getter returns it.
     */
    private val files: MutableList<TmpFileBean> = ArrayList()

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // These tags must match the ones set in buildItemView.
        val tvName: TextView = view.findViewWithTag("tvName")
        val ivDelete: ImageView = view.findViewWithTag("ivDelete")
    }

    /**
     * 添加一个附件
     */
    fun addFile(bean: TmpFileBean) {
        files.add(bean)
        // Every row is redrawn even though only one item was appended at the end.
        notifyDataSetChanged()
    }

    /**
     * 所有附件
     */
    fun getAllFiles(): List<TmpFileBean> = ArrayList(files)

    /**
     * 本地选择的附件：key 是设备上的文件路径
     */
    fun getLocalFiles(): List<TmpFileBean> = files.filter { isLocal(it) }

    /**
     * 已经上传过的附件：key 是服务器返回的文件名
     */
    fun getRemoteFiles(): List<TmpFileBean> = files.filter { !isLocal(it) }

    /**
     * A null key counts as not local, so that file is returned by getRemoteFiles. For example,
     * "/sdcard/a.pdf" is local.
     */
    private fun isLocal(bean: TmpFileBean): Boolean = bean.key.orEmpty().startsWith("/")

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FileViewHolder(buildItemView(parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileViewHolder) {
            holder.tvName.text = files[position].name
            holder.ivDelete.setOnClickListener {
                // The position is read at tap time because earlier removals shift rows.
                // NO_POSITION means the row is leaving or not yet laid out, and the tap is then
                // ignored.
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    // The list shrinks before notifyItemRemoved so that getItemCount already
                    // matches the change reported.
                    files.removeAt(index)
                    notifyItemRemoved(index)
                    onDeleteListener?.invoke()
                }
            }
        }
    }

    /**
     * 创建ItemView：文件名 + 删除按钮
     */
    private fun buildItemView(group: ViewGroup): View {
        val root = LinearLayout(group.context)
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The right and bottom margins set the gap between chips, because FlowLayoutManager counts
        // margins in each item's size.
        params.setMargins(0, 0, dpToPx(8), dpToPx(8))
        root.layoutParams = params
        root.setPadding(dpToPx(10), dpToPx(5), dpToPx(6), dpToPx(5))
        root.setBackgroundResource(R.drawable.bg_flow_file_item)

        val name = TextView(group.context)
        name.tag = "tvName"
        name.setTextColor(Color.parseColor("#2F2F2F"))
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        name.maxLines = 1
        root.addView(name)

        val delete = ImageView(group.context)
        delete.tag = "ivDelete"
        delete.setImageResource(R.drawable.ic_close_red)
        val deleteParams = LinearLayout.LayoutParams(dpToPx(14), dpToPx(14))
        deleteParams.leftMargin = dpToPx(6)
        root.addView(delete, deleteParams)
        return root
    }
}
