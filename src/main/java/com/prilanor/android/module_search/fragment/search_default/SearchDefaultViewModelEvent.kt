package com.prilanor.android.module_search.fragment.search_default

import app.mvvm.event.ViewEventHandler

/**
 * 搜索默认页的事件: 只有通用的那些
 */
class SearchDefaultViewModelEvent : ViewEventHandler()
