package com.prilanor.android.homemodule.galdevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.prilanor.android.homemodule.ui.bean.GaldeviaRoomConfig

/**
 * The room sizes of the create-room screen as a row of steps, one per room configuration (its
 * capacity). One step is selected at a time; choosing one hands its configuration to the caller.
 */
class GaldeviaLadderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedId: Long? = null

    /** The configuration id of each step, in the order of the child views. */
    private val stepIds = mutableListOf<Long>()

    init {
        orientation = HORIZONTAL
    }

    /**
     * Shows [list]; the step chosen before (by id) stays chosen when it is still there, otherwise
     * the first is. [onSelect] is called for that step at once and for each step the user taps.
     */
    fun setData(list: List<GaldeviaRoomConfig>?, onSelect: (GaldeviaRoomConfig) -> Unit) {
        removeAllViews()
        stepIds.clear()
        val configs = list ?: emptyList()
        configs.forEach { config ->
            val step = TextView(context)
            step.text = config.roomCapacity.toString()
            step.gravity = Gravity.CENTER
            step.setOnClickListener {
                select(config.id)
                onSelect(config)
            }
            stepIds.add(config.id)
            addView(step, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        val initial = configs.firstOrNull { it.id == selectedId } ?: configs.firstOrNull() ?: return
        select(initial.id)
        onSelect(initial)
    }

    private fun select(id: Long) {
        selectedId = id
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = stepIds.getOrNull(i) == id
        }
    }
}
