/*
 * Gives the three choice rows of the publishing form one shared behaviour. Each subclass supplies
 * a title, the form key, how to read its choices from the screen's information and how to read its
 * value from an earlier task. showTaskInfo loads the choices into the boxes, and a click or
 * setTaskData then selects a value, which showTaskParams writes under paramKey. A value is kept
 * only if it is among the current choices, so setTaskData must follow showTaskInfo: a value set
 * while the choices are still empty is dropped.
 */
package com.prilanor.android.homemodule.velmeren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.task.CattleTaskView
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.commerce.view.CommerceSelectBoxListView
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean

/**
 * A row of the publishing form that picks one of the choices the screen's information gives
 * (task type, platform, deadline): its title, the boxes, and the chosen value under paramKey.
 */
abstract class VelmeRenSelectRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CattleTaskView<MyPublishTaskInfoBean> {

    /** The choices: the value sent and the text shown. */
    private var choices: List<Pair<Int, String>> = emptyList()

    /**
     * Null means nothing is chosen, and showTaskParams then leaves paramKey out of the map.
     */
    var selectedValue: Int? = null
        private set

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_cattle_people_select_row, this, true)
    }

    abstract val title: String

    abstract val paramKey: String

    abstract fun choicesOf(bean: VelmeRenTaskInfoBean): List<Pair<Int, String>>

    abstract fun valueOf(data: MyPublishTaskInfoBean): Int?

    private val boxes get() = findViewById<CommerceSelectBoxListView>(R.id.selectBoxListView)

    override fun init() {
        findViewById<TextView>(R.id.tvSelectTitle).text = title
        // The clicked box index maps back to a choice's value. An index outside the choices
        // selects null, which clears the row.
        boxes.setItemClickListener { _, index, _ -> select(choices.getOrNull(index)?.first) }
    }

    override fun showTaskInfo(velmeRenTaskInfoBean: VelmeRenTaskInfoBean) {
        choices = choicesOf(velmeRenTaskInfoBean)
        boxes.setItems(choices.map { it.second }.toTypedArray())
        // Checks the current value against the new choices and clears it if it is no longer among
        // them.
        select(selectedValue)
    }

    override fun setTaskData(data: MyPublishTaskInfoBean?) {
        data?.let { valueOf(it) }?.let { select(it) }
    }

    /** True while nothing is chosen (the form then has an empty field). */
    override fun isTaskReady(): Boolean = selectedValue == null

    override fun showTaskParams(map: MutableMap<String, Any>) {
        selectedValue?.let { map[paramKey] = it }
    }

    private fun select(value: Int?) {
        // With choices (1,"A") and (3,"B"), select(3) finds index 1 and keeps 3, while select(5)
        // finds -1, clears the value and passes -1 to the boxes.
        val index = choices.indexOfFirst { it.first == value }
        selectedValue = if (index < 0) null else value
        boxes.setSelect(index)
    }
}

/** 任务类型 */
class VelmeRenTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VelmeRenSelectRowView(context, attrs, defStyleAttr) {
    override val title = "任务类型"
    override val paramKey = "taskType"
    /**
     * A type with a null name shows as an empty box.
     */
    override fun choicesOf(bean: VelmeRenTaskInfoBean) = bean.taskTypeList.orEmpty().map { it.id to (it.name ?: "") }
    override fun valueOf(data: MyPublishTaskInfoBean) = data.taskType
}

/** 发布平台 */
class VelmeRenPlatformSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VelmeRenSelectRowView(context, attrs, defStyleAttr) {
    override val title = "发布平台"
    override val paramKey = "taskPlatform"
    override fun choicesOf(bean: VelmeRenTaskInfoBean) = bean.platformList.orEmpty().map { it.id to (it.name ?: "") }
    override fun valueOf(data: MyPublishTaskInfoBean) = data.taskPlatform
}

/** 报名截止：几天后 */
class VelmeRenDeadlineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VelmeRenSelectRowView(context, attrs, defStyleAttr) {
    override val title = "报名截止"
    override val paramKey = "taskDeadline"
    /**
     * Each day count is both the value and the text, so 7 gives (7, "7天").
     */
    override fun choicesOf(bean: VelmeRenTaskInfoBean) = bean.deadlineDays.orEmpty().map { it to "${it}天" }
    override fun valueOf(data: MyPublishTaskInfoBean) = data.taskDeadline
}
