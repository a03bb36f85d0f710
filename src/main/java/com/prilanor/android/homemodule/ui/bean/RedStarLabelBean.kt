/*
 * Lets a label node act as either a parent or a child in the twolabel interfaces: name is the
 * label at both levels, childs supplies the nested list, and parentId feeds neither interface.
 */
package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.homemodule.dialog.twolabel.IChildItem
import com.prilanor.android.homemodule.dialog.twolabel.IParentItem

data class RedStarLabelBean(
    val childs: MutableList<RedStarLabelBean>? = null,
    val id: Long = -1,
    val name: String? = null,
    val parentId: Long = -1
) : IParentItem<RedStarLabelBean>, IChildItem {
    override val childrenList: MutableList<RedStarLabelBean>?
        get() = childs
    /**
     * An unset id defaults to -1, so every such node gets the key "-1"; id 42 gives "42".
     */
    override val childUniqueKey: String
        get() = id.toString()
    override val childText: String?
        get() = name
    override val parentUniqueKey: String
        get() = id.toString()
    override val parentText: String?
        get() = name
}
