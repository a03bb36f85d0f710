package com.prilanor.android.homemodule.dialog.twolabel

/** A row of the picker's left list (ParentChildPickDialog): its key, text and children. */
interface IParentItem<C : IChildItem> {
    val childrenList: MutableList<C>?
    val parentUniqueKey: String
    val parentText: String?
}
