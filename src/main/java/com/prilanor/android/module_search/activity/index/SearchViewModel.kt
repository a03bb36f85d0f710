/*
 * Holds the search box state and turns taps into events. afterTextInput keeps a trimmed keyword
 * and toggles the clear icon. search copies the keyword into the event handler and posts SEARCH.
 * The handler then calls back into SearchActivity.
 */
package com.prilanor.android.module_search.activity.index

import android.text.Editable
import androidx.databinding.ObservableBoolean
import app.mvvm.event.BaseModel
import app.mvvm.event.ViewEventHandler
import app.util2.ToastUtil2
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.ibase.mvvm.BaseViewModel

/**
 * 搜索框: 输入的关键字, 清除按钮是否显示; 搜索时由页面记下历史并打开结果页, 清除时回到默认页
 */
class SearchViewModel : BaseViewModel<SearchViewModel.SearchViewModelEvent, BaseModel>() {

    val showClearIcon = ObservableBoolean(false)

    var keyword = ""

    fun afterTextInput(text: Editable) {
        // Trimming means "  cat " searches "cat". A box of only spaces counts as empty, which
        // hides the clear icon.
        keyword = text.toString().trim()
        showClearIcon.set(keyword.isNotEmpty())
    }

    fun onConfirmClick() {
        search()
    }

    fun search() {
        if (keyword.isEmpty()) {
            ToastUtil2.show("请输入搜索内容")
            return
        }
        // The handler reads its own keyword when the event is handled, so it must be set before
        // posting.
        getViewModelEvent().keyword = keyword
        postViewModelEvent(SearchViewModelEvent.SEARCH)
    }

    fun onClearClick() {
        postViewModelEvent(SearchViewModelEvent.CLEAR)
    }

    override fun createModel() = BaseModel()

    override fun createViewModelEvent() = SearchViewModelEvent()

    /** 搜索页的事件: 搜索 (打开结果) 与清除输入 (回到默认页) */
    class SearchViewModelEvent : ViewEventHandler() {
        var keyword = ""

        override fun handleEvent(baseMvvmActivity: BaseMvvmActivity<*, *>, type: String) {
            super.handleEvent(baseMvvmActivity, type)
            // For any activity other than SearchActivity, events get only the base handling.
            val activity = baseMvvmActivity as? SearchActivity ?: return
            when (type) {
                SEARCH -> activity.jumpToResult(keyword)
                CLEAR -> {
                    activity.clearInputText()
                    activity.backToDefault()
                }
            }
        }

        companion object {
            const val SEARCH = "search"
            const val CLEAR = "clear_input"
        }
    }
}
