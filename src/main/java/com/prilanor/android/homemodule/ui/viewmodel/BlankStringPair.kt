/*
 * A lambda that builds a new two-element array of empty strings per call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

internal val blankStringPair = {
    arrayOf("", "")
}
