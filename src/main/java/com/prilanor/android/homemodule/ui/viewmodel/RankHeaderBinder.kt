/*
 * Binds the MenuInfo header row to the rank list header layout under the menuInfo variable,
 * clearing earlier extras first; neither the item nor its position is read.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.common.bean.MenuInfo
import com.prilanor.android.homemodule.BR
import com.prilanor.android.homemodule.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object RankHeaderBinder : OnItemBind<MenuInfo> {
    override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, info: MenuInfo?) {
        itemBinding.clearExtras()
            .set(BR.menuInfo, R.layout.view_rank_list_header)
    }
}
