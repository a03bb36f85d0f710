package com.prilanor.android.homemodule.ui.bean

/** The goods search history as kept in MMKV ("self_buy_search_history"), newest first. */
class SelfBuyHistoryListWrap {
    var history: List<String>? = null
}
