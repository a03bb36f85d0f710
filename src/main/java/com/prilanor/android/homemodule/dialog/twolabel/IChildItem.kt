package com.prilanor.android.homemodule.dialog.twolabel

/** A row of the picker's right list (ParentChildPickDialog): its key and text. */
interface IChildItem {
    val childUniqueKey: String
    val childText: String?
}
