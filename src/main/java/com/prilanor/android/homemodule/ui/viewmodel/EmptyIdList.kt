/*
 * A lambda returning a new, empty, mutable Long list on every call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

internal val emptyIdList = {
    arrayListOf<Long>()
}
