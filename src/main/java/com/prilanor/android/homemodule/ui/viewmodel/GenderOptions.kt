/*
 * A lambda returning a new list of three gender option labels per call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

internal val genderOptions = {
    listOf("男", "女", "其他")
}
