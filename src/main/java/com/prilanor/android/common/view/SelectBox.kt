package com.prilanor.android.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A choice box: a text on a rounded background whose corners, background colour and text colour
 * follow unSelectConfig or selectConfig by its selected state.
 */
class SelectBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** One state's look: corner radii (px), background colour and text colour. */
    class BoxConfig(private val owner: SelectBox) {
        var shapeTopLeftRadius = 0f
            set(value) { field = value; owner.applyConfig() }
        var shapeTopRightRadius = 0f
            set(value) { field = value; owner.applyConfig() }
        var shapeBottomLeftRadius = 0f
            set(value) { field = value; owner.applyConfig() }
        var shapeBottomRightRadius = 0f
            set(value) { field = value; owner.applyConfig() }
        var backgroundColor = 0
            set(value) { field = value; owner.applyConfig() }
        var textColor = 0xFF2F2F2F.toInt()
            set(value) { field = value; owner.applyConfig() }
    }

    val unSelectConfig = BoxConfig(this)
    val selectConfig = BoxConfig(this)

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyConfig()
    }

    private fun applyConfig() {
        // Called by the configs' setters, which may run before the constructor has set them.
        @Suppress("SENSELESS_COMPARISON")
        if (unSelectConfig == null || selectConfig == null) return
        val config = if (isSelected) selectConfig else unSelectConfig
        background = GradientDrawable().apply {
            setColor(config.backgroundColor)
            cornerRadii = floatArrayOf(
                config.shapeTopLeftRadius, config.shapeTopLeftRadius,
                config.shapeTopRightRadius, config.shapeTopRightRadius,
                config.shapeBottomRightRadius, config.shapeBottomRightRadius,
                config.shapeBottomLeftRadius, config.shapeBottomLeftRadius
            )
        }
        setTextColor(config.textColor)
    }
}
