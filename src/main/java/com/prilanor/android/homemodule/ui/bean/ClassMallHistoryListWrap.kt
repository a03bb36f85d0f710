package com.prilanor.android.homemodule.ui.bean

/** The course search history as kept in MMKV ("class_search_history"), newest first. */
class ClassMallHistoryListWrap {
    var history: List<String>? = null
}
