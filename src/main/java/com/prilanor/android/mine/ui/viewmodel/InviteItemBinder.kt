/*
 * Binds each invite row to the item_invite_friend layout, passing the URL as item and its list
 * index as pos.
 */
package com.prilanor.android.mine.ui.viewmodel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import app.mine.BR
import com.prilanor.android.lite.R

object InviteItemBinder : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: String) {
        itemBinding.clearExtras()
            .set(BR.item, R.layout.item_invite_friend)
            .bindExtra(BR.pos, position)
    }
}
