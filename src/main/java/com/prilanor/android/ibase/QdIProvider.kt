package com.prilanor.android.ibase

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A service that a deep link of the form exampleapp://service/... reaches through ARouter: the
 * link's query parameters are handed to it before it runs.
 */
interface QdIProvider : IProvider {
    fun initParams(map: HashMap<String, String>)
}
