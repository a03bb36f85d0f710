/*
 * Binds a String placeholder item to the empty-message layout with emptyType 2.
 */
package com.prilanor.android.module_message.viewmodel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import message.BR
import message.R

/**
 * 消息为空的占位图
 */
object EmptyStateBinder : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<Any?>, position: Int, item: String) {
        // Clearing first drops extras left from a previous binding.
        itemBinding.clearExtras()
            .set(BR.item, R.layout.message_view_empty)
            .bindExtra(BR.emptyType, 2)
    }
}
