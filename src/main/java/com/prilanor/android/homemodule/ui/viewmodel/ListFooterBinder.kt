/*
 * Binds a String item, which the ranking list uses as its footer marker, to the list footer layout
 * under the text variable, clearing earlier extras.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import com.prilanor.android.homemodule.BR
import com.prilanor.android.homemodule.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object ListFooterBinder : OnItemBind<String> {
    override fun onItemBind(itemBinding: ItemBinding<Any>, position: Int, item: String?) {
        itemBinding.clearExtras()
            .set(BR.text, R.layout.include_list_footer)
    }


}
