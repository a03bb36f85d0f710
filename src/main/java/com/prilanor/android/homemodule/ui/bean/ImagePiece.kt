package com.prilanor.android.homemodule.ui.bean

import android.graphics.Bitmap

/** One piece of a split picture: its place (left to right, then top to bottom) and its bitmap. */
data class ImagePiece(
    var index: Int = 0,
    var bitmap: Bitmap? = null
)
