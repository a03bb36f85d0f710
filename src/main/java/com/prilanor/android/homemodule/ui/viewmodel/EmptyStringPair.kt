/*
 * A lambda that builds a separate two-element empty-string array on each call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

internal val emptyStringPair = {
    arrayOf("", "")
}
