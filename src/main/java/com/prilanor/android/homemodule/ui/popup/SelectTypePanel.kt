/*
 * A bottom dialog where the user picks up to five receiver tags from a four-column grid and
 * confirms them. newInstance can pass a JSON selection that afterInflateView parses into selectMap
 * and selectList. It then loads the tag list from the companion cache or from the network, and
 * initList fills itemDataList and sets up the grid. Each click updates the view's selected flag,
 * selectMap and selectList together. Confirm hands selectList to typeSelectCallback, and both
 * buttons dismiss the dialog.
 */
package com.prilanor.android.homemodule.ui.popup

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.HomeTaskApi
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util.DensityUtil
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.prilanor.android.homemodule.R
import com.prilanor.android.common.view.SelectBox
import com.prilanor.android.homemodule.ui.bean.ReceiverType
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import java.util.LinkedList

class SelectTypePanel : QDBaseBottomDialog() {

    companion object {
        const val SPAN_COUNT = 4
        const val MAX_SELECTED = 5
        /**
         * Arguments key for the JSON of the previous selection. It is written only when
         * newInstance gets a non-null string.
         */
        private const val KEY_SELECT_INFO = "select_info_key"

        fun newInstance(selectInfo: String?): SelectTypePanel {
            val popu = SelectTypePanel()
            selectInfo?.let {
                val bundle = Bundle()
                bundle.putString(KEY_SELECT_INFO, it)
                popu.arguments = bundle
            }
            return popu
        }

        /**
         * Held in the companion, so every panel in the process reuses the last fetched tag list
         * instead of calling the network again.
         */
        private var cachedTypes: List<ReceiverType>? = null
    }

    interface TypeSelectCallback {
        fun onConfirm(typeBean: ReceiverTypeListBean)
        fun cancel()
    }

    var typeSelectCallback: TypeSelectCallback? = null

    /**
     * Top gap, in pixels, added above every grid item outside the first row.
     */
    val itemMarginTop = DensityUtil.dpToPx(12)
    /**
     * The four colours are resolved from the application context when the dialog is constructed,
     * so they are available before the dialog is attached.
     */
    private val tvSelectColor = ContextCompat.getColor(
        IBaseApp.getContext(),
        R.color.type_tv_color
    )
    private val tvSelectBgColor = ContextCompat.getColor(
        IBaseApp.getContext(),
        R.color.type_bg_color
    )
    private val tvUnSelectColor = ContextCompat.getColor(
        IBaseApp.getContext(),
        R.color.type_unselect_tv_color
    )
    private val tvUnSelectBgColor = ContextCompat.getColor(
        IBaseApp.getContext(),
        R.color.type_unselect_bg_color
    )
    private val tvRadius = DensityUtil.dpToPx(4).toFloat()

    /**
     * selectMap answers "is this id selected" during binding and clicks. selectList keeps the
     * order of selection and is what gets delivered on confirm. Both must change together.
     */
    private val selectMap = ArrayMap<String, ReceiverType>()
    private val selectList = LinkedList<ReceiverType>()

    private val itemDataList = arrayListOf<ReceiverType>()

    override fun getLayoutRes() = R.layout.popu_select_type

    /**
     * The getter always returns -1 and assignments are ignored, so the width cannot be changed
     * from outside.
     */
    override var windowWidth: Int
        get() = -1
        set(value) {}

    /**
     * 初始化标签列表
     */
    private fun initList(list: List<ReceiverType>?) {
        // A null list returns early, leaving the grid with no layout manager or adapter.
        if (list == null) return
        itemDataList.addAll(list)
        rootView.selectRvView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        rootView.selectRvView.adapter = SelectListAdapter()
        rootView.selectRvView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: android.view.View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only adapter positions at or beyond SPAN_COUNT get the top margin. With 4
                // columns, positions 0 to 3 get nothing and position 4, the start of row two, gets
                // 12dp.
                if (parent.getChildAdapterPosition(view) >= 1 * SPAN_COUNT) {
                    outRect.set(0, itemMarginTop, 0, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
    }

    override fun afterInflateView(rootView: View) {
        // No arguments, a missing key or an empty string all skip parsing, so the dialog starts
        // with nothing selected.
        arguments?.getString(KEY_SELECT_INFO)?.let { selectInfo ->
            if (selectInfo.isNotEmpty()) {
                Gson().fromJson(selectInfo, ReceiverTypeListBean::class.java)?.let { bean ->
                    for (type in bean.tagList.orEmpty()) {
                        selectMap[type.id] = type
                        selectList.add(type)
                    }
                }
            }
        }

        // 没有缓存时使用 coroutine 拉取数据。
        if (cachedTypes.isNullOrEmpty()) {
            // The fetch waits until the lifecycle is at least CREATED. It only calls initList and
            // fills the cache if the result is non-null.
            lifecycleScope.launchWhenCreated {
                NetCoroutine.async(this, {
                    ApiClient.getInstance().create(HomeTaskApi::class.java).getRedStarTagList(0)
                }) { bean ->
                    bean?.let {
                        val list = it.tagList
                        initList(list)
                        // A list of 5000 or more tags is shown but not cached, so the next panel
                        // fetches it again.
                        if ((it.tagList?.size ?: 0) < 5000) {
                            cachedTypes = list
                        }
                    }
                }
            }
        } else {
            initList(cachedTypes)
        }

        rootView.tvCancel.setSafeClickDefault {
            typeSelectCallback?.cancel()
            dismiss()
        }
        rootView.tvConfirm.setSafeClickDefault {
            // The callback receives the live selectList in selection order. If no callback is set,
            // the dialog just dismisses.
            typeSelectCallback?.onConfirm(ReceiverTypeListBean(selectList))
            dismiss()
        }
    }

    inner class SelectListAdapter :
        androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

        override fun getItemCount(): Int {
            return itemDataList.size
        }

        override fun onCreateViewHolder(
            parent: android.view.ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // Each cell is a SelectBox built in code with separate unselected and selected styles.
            // The fixed size is 78x28dp, and long names are cut to one line with an end ellipsis
            // within 4 ems.
            SelectBox(parent.context).apply {
                gravity = Gravity.CENTER
                with(unSelectConfig) {
                    shapeTopLeftRadius = tvRadius
                    shapeBottomLeftRadius = tvRadius
                    shapeTopRightRadius = tvRadius
                    shapeBottomRightRadius = tvRadius
                    backgroundColor = tvUnSelectBgColor
                    textColor = tvUnSelectColor
                }
                maxEms = 4
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
                with(selectConfig) {
                    shapeTopLeftRadius = tvRadius
                    shapeBottomLeftRadius = tvRadius
                    shapeTopRightRadius = tvRadius
                    shapeBottomRightRadius = tvRadius
                    backgroundColor = tvSelectBgColor
                    textColor = tvSelectColor
                }
                val width = DensityUtil.dpToPx(78)
                val height = DensityUtil.dpToPx(28)

                layoutParams = android.view.ViewGroup.LayoutParams(width, height)
            }.also {
                // Returns from inside also, so the view is wrapped in a holder as soon as it is
                // configured.
                return BaseViewHolder(it)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            itemDataList.getOrNull(position)?.let { itemData ->
                (holder.itemView as? TextView)?.text = itemData.name
                // Selected state is set explicitly on every bind because a recycled view keeps
                // whatever isSelected it had for its previous item.
                if (selectMap.containsKey(itemData.id)) {
                    setState(holder, true)
                } else {
                    setState(holder, false)
                }
            }
            holder.itemView.setOnClickListener {
                itemDataList.getOrNull(position)?.let { itemData ->
                    if (selectMap.containsKey(itemData.id)) {
                        setState(holder, false)
                        selectMap.remove(itemData.id)
                        removeId(itemData.id)
                    } else {
                        // Adding a sixth tag is refused with a toast, and the view stays
                        // unselected. Deselecting is always allowed.
                        if (selectMap.size >= MAX_SELECTED) {
                            ToastUtil2.show("最多选${MAX_SELECTED}个类目，请取消勾选后再选")
                            return@setOnClickListener
                        }
                        setState(holder, true)
                        selectMap[itemData.id] = itemData
                        addList(itemData)
                    }
                }
            }
        }

        private fun removeId(id: String) {
            val iterator = selectList.iterator()
            while (iterator.hasNext()) {
                val cur = iterator.next()
                if (cur.id == id) {
                    // The loop breaks right after removing from the list, so the iterator is never
                    // advanced over the modified list.
                    selectList.remove(cur)
                    break
                }
            }
        }

        private fun addList(itemData: ReceiverType) {
            // Any existing entry with the same id is dropped first, so re-adding an id moves it to
            // the end instead of duplicating it.
            removeId(itemData.id)
            selectList.add(itemData)
        }

        private fun setState(holder: BaseViewHolder, state: Boolean) {
            // The view's selected flag is what switches a SelectBox between the selectConfig and
            // unSelectConfig set up in onCreateViewHolder.
            holder.itemView.isSelected = state
        }
    }
}

/**
 * These look the view up by id on every access, with no caching.
 */
private val android.view.View.selectRvView get() = findViewById<RecyclerView>(R.id.selectRvView)
private val android.view.View.tvCancel get() = findViewById<android.widget.TextView>(R.id.tvCancel)
private val android.view.View.tvConfirm get() = findViewById<android.widget.TextView>(R.id.tvConfirm)
