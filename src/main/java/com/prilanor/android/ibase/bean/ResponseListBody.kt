package com.prilanor.android.ibase.bean

/**
 * The reply envelope of the older list calls: the status as in [ResponseBody], and as result one
 * page ([ResultBean]).
 */
class ResponseListBody : ResponseBody<ResultBean>()

/**
 * One page of a list reply: its items, and whether more pages follow (hasMore 1).
 */
class ResultBean {
    var list: List<Any>? = null
    var hasMore: Int = 0
}
