/*
 * Function object returning a new, empty SparseArray of strings on each call.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.util.SparseArray

object SparseStringArrayProvider : () -> SparseArray<String> {
    override fun invoke(): SparseArray<String> = SparseArray()
}
