/*
 * Extends the list event handling with one extra type that opens the clear-unread confirmation.
 */
package com.prilanor.android.module_message.event

import app.mvvm.event.ListLoadMoreEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment
import com.prilanor.android.module_message.fragment.MessageFragment

/**
 * 消息主页的事件: 除列表事件外, "show_clean_dialog" 弹出清除未读的确认框
 */
class MessageIndexEvent : ListLoadMoreEvent() {
    override fun handleEvent(baseMvvmFragment: BaseMvvmFragment<*, *>, type: String) {
        super.handleEvent(baseMvvmFragment, type)
        // Checked after the base has handled the type; a host other than MessageFragment ignores
        // it.
        if (type == "show_clean_dialog") {
            (baseMvvmFragment as? MessageFragment)?.showReadAllConfirm()
        }
    }
}
