/*
 * Lets an address tree node act as either a parent or a child in the twolabel interfaces: its id
 * string is both unique keys and its text both labels.
 */
package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.homemodule.dialog.twolabel.IChildItem
import com.prilanor.android.homemodule.dialog.twolabel.IParentItem

/**
 * 地址实体类
 */
data class AddressBean(
    val id: Long = -1,
    val text: String? = null,
    val children: MutableList<AddressBean>? = null
) : IParentItem<AddressBean>, IChildItem {
    /**
     * Hands back the children list itself, or null when none was given.
     */
    override val childrenList: MutableList<AddressBean>?
        get() = children
    override val childUniqueKey: String
        get() = id.toString()
    override val childText: String?
        get() = text
    override val parentUniqueKey: String
        get() = id.toString()
    override val parentText: String?
        get() = text

}
