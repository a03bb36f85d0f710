/*
 * Keeps up to 50 search terms in MmkvStore under one key, stored as a string array with the oldest
 * first. addHistory reads the array, moves a repeated term to the end, appends new terms and trims
 * the oldest, then writes the whole array back. getHistory reverses the stored order so the newest
 * term comes first and wraps each term in a SearchTagItem. getFirstTitle builds on that order, and
 * parseJsonList is a separate generic JSON-array helper.
 */
package app.search2

import app.util2.MmkvStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prilanor.android.module_search.bean.SearchTagItem

object SearchHistory {
    private const val KEY_SEARCH = "search_history"
    val instance: SearchHistory
        get() = this
    fun clearHistory() {
        MmkvStore.instance.remove(KEY_SEARCH)
    }

    fun getFirstTitle():String{
        val history = getHistory()
        if(history.isNotEmpty()){
            // After getHistory's reversal, index 0 is the most recent search; with no history the
            // result is "".
            return history[0].title
        }
        return ""
    }

    fun getHistory(): Array<SearchTagItem> {
        // 获取列表
        val list = arrayListOf<SearchTagItem>()
        MmkvStore.instance.getObject(
            KEY_SEARCH,
            Array<String>::class.java
        )?.let { titles ->
            titles.forEach {
                list.add(SearchTagItem(it, false, ""))
            }
        }

        // Stored order is oldest first, so stored [a, b, c] is returned as [c, b, a].
        list.reverse()
        return list.toTypedArray()
    }

    fun addHistory(searchText: String) {
        // 获取列表
        MmkvStore.instance.getObject(
            KEY_SEARCH,
            Array<String>::class.java
        ).let {
            // The key is missing on the first add or after clearHistory, so the array is started
            // with just this term.
            if (it == null) {
                // 为空说明是第一次添加
                // =========== 覆盖搜索历史 ===========
                MmkvStore.instance.putObject(
                    KEY_SEARCH,
                    arrayOf(searchText)
                )
            } else {
                val list = arrayListOf<String>()
                it.forEach {
                    list.add(it)
                }
                // A repeated term is taken out and added again, so it appears only once and
                // becomes the newest.
                if (list.contains(searchText)) {
                    // 已经存在，移除重新增加到末尾
                    list.remove(searchText)
                }
                list.add(searchText)
                // The list starts with at most 50 terms and gains one, so dropping a single oldest
                // entry keeps it at 50.
                if (list.size > 50) {
                    // 移除开始位置
                    list.removeAt(0)
                }
                // =========== 覆盖搜索历史 ===========
                MmkvStore.instance.putObject(
                    KEY_SEARCH,
                    list.toTypedArray()
                )
            }
        }

    }

    /**
     * 解析Json数组
     */
    fun <T> parseJsonList(json: String, gson: Gson, clz: Class<T>): ArrayList<T> {
        val list = ArrayList<T>()
        val parser = JsonParser()
        // The root must be a JSON array; asJsonArray throws for any other root.
        val array = parser.parse(json).asJsonArray
        for (element in array) {
            list.add(gson.fromJson(element, clz))
        }
        return list
    }

}
