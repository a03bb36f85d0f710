/*
 * Supplies a fixed orange color as an ARGB int, re-parsing the hex string on every call.
 */
package com.prilanor.android.homemodule.selfbuy.ui

import android.graphics.Color

val OrangeColorSupplier = { Color.parseColor("#FA5D28") }
