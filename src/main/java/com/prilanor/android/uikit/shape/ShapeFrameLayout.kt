package com.prilanor.android.uikit.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout container of the shape family; its background comes from its layout. */
open class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var solid: Int = 0

    /** The fill colour of the shape (a plain colour background), 0 for none set. */
    override fun getSolidColor(): Int = solid

    fun setSolidColor(color: Int) {
        solid = color
        setBackgroundColor(color)
    }
}
