package com.prilanor.android.mine.ui.viewmodel

import app.binding.ItemBinding
import app.binding.OnItemBind

import app.mine.BR
import app.mine.ResourceIds

object InviteItemBinder : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: String) {
        // Extras are cleared first so ones set for an earlier item don't carry over. The item's
        // position is then bound as pos.
        itemBinding.clearExtras()
            .set(BR.item, ResourceIds.LayoutIds.item_invite_friend)
            .bindExtra(BR.pos, position)
    }
}
