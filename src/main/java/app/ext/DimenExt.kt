@file:JvmName("DimenExt")

package app.ext

import app.binding2.AutoLayout

/** A size in design units (750 wide), scaled to this screen's pixels as AutoLayout scales layouts. */
val Int.pt: Int
    get() = AutoLayout.scaleWidth(this)

/** A size in dp, in this screen's pixels (NumberUtils.dpToPx). */
val Int.dp: Int
    get() = app.util3.NumberUtils.dpToPx(this)
