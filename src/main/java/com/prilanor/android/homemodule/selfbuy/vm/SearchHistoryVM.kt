/*
 * Keeps a newest-first list of search terms, capped at MAX_HISTORY_SIZE, in MmkvStore under one
 * key and mirrors it into goodsHistoryList. Reads go through findHistoryLocal, and writes go
 * through putLocalSearchClass, which saves before it publishes. Observers see nothing until
 * getHistoryList or a write runs.
 */
package com.prilanor.android.homemodule.selfbuy.vm

import androidx.lifecycle.MutableLiveData
import app.util2.MmkvStore
import app.util3.liveDataOf
import com.prilanor.android.homemodule.ui.bean.SelfBuyHistoryListWrap
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

class SearchHistoryVM : JetPackBaseViewModel() {

    companion object {
        const val MAX_HISTORY_SIZE = 24
    }

    // 搜索历史
    val goodsHistoryList: MutableLiveData<List<String>> = liveDataOf<List<String>>()

    /**
     *  查询本地历史搜索记录
     */
    private fun findHistoryLocal(): List<String>? {
        val wrap = MmkvStore.instance.getObject("self_buy_search_history", SelfBuyHistoryListWrap::class.java)
        return wrap?.history
    }

    /**
     * 保存搜索历史到本地，并更新 LiveData
     */
    private fun putLocalSearchClass(list: ArrayList<String>?) {
        // 保存到本地存储
        val wrap = SelfBuyHistoryListWrap().apply {
            history = list
        }
        MmkvStore.instance.putObject("self_buy_search_history", wrap)
        // Only a non-null list reaches observers, and LiveData's value setter must be called on
        // the main thread.
        list?.let { goodsHistoryList.value = it }
    }

    /**
     *  清除历史数据
     */
    fun clearHistory() {
        putLocalSearchClass(arrayListOf())
    }

    /**
     *  获取历史搜索记录
     */
    fun getHistoryList() {
        val list = findHistoryLocal()
        goodsHistoryList.value = list
    }

    /**
     *  写入本地存储
     */
    fun insertLocal(item: String) {
        // A missing record, or one that is not an ArrayList, starts a fresh one-item history.
        val list = findHistoryLocal() as? ArrayList
        if (list == null) {
            putLocalSearchClass(ArrayList<String>().apply { add(item) })
            return
        }
        // A term already present moves to the front instead of being added again, so the size is
        // unchanged.
        val indexOf = list.indexOf(item)
        if (indexOf >= 0) {
            list.removeAt(indexOf)
            list.add(0, item)
            putLocalSearchClass(list)
        } else if (list.size >= MAX_HISTORY_SIZE) {
            // With 24 entries stored, the first 23 are kept and the new term is prepended, giving
            // 24 again, and the oldest entry drops.
            val arrayList = list.take(MAX_HISTORY_SIZE - 1) as ArrayList<String>
            arrayList.add(0, item)
            putLocalSearchClass(arrayList)
        } else {
            list.add(0, item)
            putLocalSearchClass(list)
        }
    }

}
