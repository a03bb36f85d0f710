/*
 * A vertical layout holds a stack of inflated link-input rows and serves them to a platform form
 * through the MediaDataSource contract. Row i among the children is paired with entry i of
 * selectDataList, so every add and remove must change both at the same index. setData fills that
 * list from an item's articleList and then writes each link into a row, creating rows as needed.
 * loadData reads the rows back and pairs each non-blank trimmed link with its stored id.
 * addContext starts null and is only set by setCallback.
 */
package com.prilanor.android.homemodule.galdevia.view.addmedia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import app.util3.setVisibleOrGone
import com.google.gson.Gson
import com.prilanor.android.common.view.ScrollEditText
import com.prilanor.android.homemodule.R
import galdevia.GaldeviaPlatformCallback
import galdevia.MediaDataSource
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShouldNotEmptyWithArticle
import com.prilanor.android.homemodule.ui.bean.galdevia.HGPlatformBeanKt.isShowArticleView
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountItem
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem
import java.util.LinkedList

class AddEditMediaBox : LinearLayoutCompat, MediaDataSource<HGMediaAccountItem> {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0
        const val THREE_VALUE = 3
        const val ONE_VALUE = 1

        const val TWO_VALUE = 2
        const val LABEL_PREFIX = "*视频链接"

        /**
         * addInputView refuses any call once inputCount equals this cap.
         */
        const val MAX_LINK_COUNT = 5
    }

    /**
     * These are optional gates: when set and returning false, addInputView or deleteByView returns
     * before changing anything.
     */
    var preCheckAddInputViewFunc: (() -> Boolean)? = null
    var preCheckRemoveInputViewFunc: (() -> Boolean)? = null

    private var addContext: GaldeviaPlatformCallback? = null

    /**
     * Each constructor starts with one row at index 0. setupInputView gives it the label number 1
     * and appends a placeholder entry with id "0" to selectDataList.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        setupInputView(DEFAULT_INDEX)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        setupInputView(DEFAULT_INDEX)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        orientation = VERTICAL
        defaultInputView = createInputView2()
        addView(defaultInputView)
        setupInputView(DEFAULT_INDEX)

    }


    /**
     * When the platform item requires articles, every row must hold text that is non-empty after
     * trimming. Otherwise the box reports ready.
     */
    override fun isReady(): Boolean {
        if (isShouldNotEmptyWithArticle(addContext?.getPlatformItem())) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val etHomeLink = child.findViewById<AddEditMediaEditView>(R.id.et_home_link)
                val text = etHomeLink.getText().trim().length > 0
                if (!text) return false
            }
        }

        return true
    }

    private val defaultInputView: View


    private fun deleteByView(view: View) {
        if (preCheckRemoveInputViewFunc != null && !preCheckRemoveInputViewFunc?.invoke()!!) return

        val index = indexOfChild(view)
        // getOrNull covers a row with no paired entry. In that case itemLink and its id are null,
        // which takes the linkAccount branch.
        val itemLink: HGMediaAccountLinkItem? = selectDataList.getOrNull(index)
        val id = itemLink?.id
        // Rows with id "0" carry the placeholder from setupInputView, so they are removed without
        // asking the platform.
        if (id == "0") {
            deleteByIndex(index)
        } else {
            // 0: the link may be removed, 1: the link is in use and can only be edited
            addContext?.linkAccount(itemLink) { status ->
                when (status) {
                    // Statuses other than 0 and 1 match neither branch and leave the row in place.
                    1 -> {
                        ToastUtil2.show("此链接参与互关房，不可删除可编辑")
                    }

                    0 -> {
                        removeInputView(view)
                    }
                }
            }
        }

    }

    /**
     * An index below childCount reuses that row, as setData does for the default row. An index at
     * or past childCount appends a new row and increments inputCount.
     */
    private fun addInputView(index: Int, link: String = "") {
        // The cap is checked before the reuse branch, so refilling an existing row is also refused
        // once five rows exist.
        if (inputCount == MAX_LINK_COUNT) {
            ToastUtil2.show("最多添加${MAX_LINK_COUNT}个视频链接")
            return
        }

        if (preCheckAddInputViewFunc != null && !preCheckAddInputViewFunc?.invoke()!!) return

        val inputView: View
        if (index < childCount) {
            inputView = getChildAt(index)
        } else {
            inputCount++
            inputView = createInputView2()
            addView(inputView)
            // When a row is appended, the row before it shows its vLine divider. With three rows,
            // the row at index 1 gets its line shown; removeInputView hides the divider of
            // whichever row ends up last.
            if (childCount >= 2) {
                getChildAt(childCount - 1 - 1).findViewById<View>(R.id.vLine).setVisibleOrGone(true)
            }
        }

        val etHomeLink = inputView.findViewById<AddEditMediaEditView>(R.id.et_home_link)
        etHomeLink.setText(link)

        val tvDelete = inputView.findViewById<TextView>(R.id.tvDelete)
        // Only rows at a non-zero index get a visible delete button.
        tvDelete.setVisibleOrGone(index != DEFAULT_INDEX)

        // The label number comes from inputCount, not index. setupInputView also requests focus on
        // the row and reattaches the delete click handler.
        setupInputView(index)


    }

    /**
     * inputCount equals the number of rows, so this always targets the index just past the last
     * row.
     */
    fun tryAddNewMediaInputView(link: String = "") {
        addInputView(inputCount, link)
    }

    /**
     * Entry i holds the id for row i. An id of "0" marks a row that has no platform-side link yet.
     */
    private val selectDataList = LinkedList<HGMediaAccountLinkItem>()

    /**
     * 设置视图和请求参数
     */
    override fun setData(item: HGMediaAccountItem?) {
        // A null or empty articleList leaves both the rows and selectDataList untouched.
        val articleList = item?.articleList
        if (articleList.isNullOrEmpty()) return

        // The first pass replaces entries at matching indexes and appends the rest, so the ids
        // line up before any row is filled. Entries beyond articleList's length are kept.
        articleList.forEachIndexed { index, m ->
            if (index >= selectDataList.size) {
                selectDataList.add(m)
            } else {
                selectDataList.removeAt(index)
                selectDataList.add(index, m)
            }
        }

        // Because the first pass already sized the list, setupInputView adds no placeholder during
        // this second pass.
        articleList.forEachIndexed { index, mediaItem ->
            val link = mediaItem.link ?: ""
            addInputView(index, link)
        }
    }

    /**
     * This counts rows: it starts at 1 for the default row, rises when addInputView appends and
     * falls in removeInputView.
     */
    private var inputCount = 1

    private fun deleteByIndex(index: Int) {
        val inputView = getChildAt(index)
        removeInputView(inputView)
    }

    private fun setupInputView(index: Int) {
        val inputView = getChildAt(index)
        val tExtNumber: TextView = inputView.findViewById(R.id.tv_label_home_link)
        val number = inputCount
        tExtNumber.text = "$LABEL_PREFIX$number"
        val etHomeLink = inputView.findViewById<ScrollEditText>(R.id.et_content)
        etHomeLink.requestFocus()
        val tvDelete = inputView.findViewById<TextView>(R.id.tvDelete)
        tvDelete.setSafeClickDefault {
            deleteByView(inputView)
        }

        // A placeholder is added only for a row that has no entry yet, which keeps the list size
        // equal to childCount.
        if (index >= selectDataList.size) {
            selectDataList.add(HGMediaAccountLinkItem("0"))
        }
    }


    private fun createInputView2(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_list_add_edit_media_video, this, false)
    }

    private fun removeInputView(view: View) {
        var removeIndex = indexOfChild(view)
        selectDataList.removeAt(removeIndex)
        removeView(view)
        inputCount--
        for (i in removeIndex until childCount) {
            val childAt = getChildAt(i)
            val findViewById = childAt.findViewById<TextView>(R.id.tv_label_home_link)
            ++removeIndex
            findViewById.setText("${LABEL_PREFIX}$removeIndex")
        }

        getChildAt(childCount - 1)
           .findViewById<View>(R.id.vLine).setVisibleOrGone(false)
    }

    /**
     * This skips the remove pre-check and the platform query, and does nothing when the id is not
     * found.
     */
    fun deleteById(id: String) {
        val index = selectDataList.indexOfFirst { m -> m.id == id }
        if (index != -1) {
            val getInputView = getChildAt(index)
            removeInputView(getInputView)
        }
    }

    override fun setCallback(callback: GaldeviaPlatformCallback) {
        addContext = callback
    }

    /**
     * 获取请求参数
     */
    override suspend fun loadData(map: MutableMap<String, String?>) {
        // Nothing is written to map unless the article view is shown for the current platform
        // item.
        if (!isShowArticleView(addContext?.getPlatformItem())) return

        val articleList = ArrayList<HGMediaAccountLinkItem>()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // This read depends on selectDataList having an entry for every child.
            val m = selectDataList[i]
            val id: String = m.id

            val etHomeLink = child.findViewById<AddEditMediaEditView>(R.id.et_home_link)
            val link = etHomeLink.getText().trim().toString()
            // Blank rows are skipped, so the JSON array can be shorter than the row count. If
            // every row is blank, "[]" is written.
            if (link.isNotEmpty()) {
                val item = HGMediaAccountLinkItem(id, link = link)
                articleList.add(item)
            }
        }

        map["articleList"] = Gson().toJson(articleList)
    }



}
