/*
 * Provides a fans-requirement picker for a task form, backed by a CommerceSelectBoxListView filled
 * from FANS_OPTIONS. User picks go through applyInput, which either opens an input dialog for the
 * self-input index or normalizes the option text; restored task data goes through setTaskData.
 * Both paths end in applyChoice, which updates the item label, remembers a self-entered value,
 * marks the selection and sets fansValue. showTaskParams later writes fansValue under
 * "taskFansRequire".
 */
package com.prilanor.android.homemodule.velmeren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import velmeren.dialog.VelmeRenDialogUtils
import com.prilanor.android.homemodule.R
import app.task.CattleTaskView
import com.prilanor.android.homemodule.commerce.view.CommerceSelectBoxListView
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean

class VelmeRenFansSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CattleTaskView<MyPublishTaskInfoBean> {

    companion object {
        const val FIRST_FANS_OPTION = ""
        const val SECOND_FANS_OPTION = ""
        const val THIRD_FANS_OPTION = ""
        const val SELF_INPUT_FANS_OPTION = ""
        /**
         * Array order defines list indices; setTaskData restores by the fixed indices 0, 1 and 2,
         * so reordering this array changes what a restored value selects.
         */
        val FANS_OPTIONS = arrayOf(
            FIRST_FANS_OPTION,
            SECOND_FANS_OPTION,
            THIRD_FANS_OPTION
        )

        // Index of the option that opens the fans input dialog
        val SELF_INPUT_INDEX = FANS_OPTIONS.indexOf(SELF_INPUT_FANS_OPTION)
    }

    /**
     * Set only inside applyChoice and read by showTaskParams, so it always holds the last applied
     * choice.
     */
    var fansValue = ""
        private set
    /**
     * Updated only when the applied index equals SELF_INPUT_INDEX, and used to prefill the input
     * dialog on the next open.
     */
    private var fansSelectedSelfValue = ""

    init {
        // Attaching to this view makes the layout's children findable here, which init() needs
        // before it can look up the title and list.
        LayoutInflater.from(context)
            .inflate(R.layout.view_cattle_people_fans_select_view, this, true)
    }

    /**
     * Returns null when nothing has been entered, so the dialog opens without a prefill; otherwise
     * it strips the first character when the prefix matches and parses the rest, and non-numeric
     * text makes toInt throw.
     */
    private val selectedSelfFansValue: Int? get() = if (fansSelectedSelfValue != "") {
        if (fansSelectedSelfValue.startsWith("")) {
            fansSelectedSelfValue.subSequence(1, fansSelectedSelfValue.length).toString()
                .toInt()
        } else {
            fansSelectedSelfValue.toInt()
        }
    } else {
        null
    }

    override fun init() {
        findViewById<TextView>(R.id.tvFansRequireTitle).setSafeClickDefault {
            ToastUtil2.showToast("除抖音账号外，其他粉丝数需您自行核实")
        }
        // The listener is set before the default selection is applied.
        val selectBoxListView = findViewById<CommerceSelectBoxListView>(R.id.selectBoxListView)
        selectBoxListView.setItems(FANS_OPTIONS)
        selectBoxListView.setItemClickListener { position, index, data ->
            applyInput(selectBoxListView, index, data)
        }
        selectBoxListView.setDefaultSelect(0)
    }

    override fun showTaskInfo(velmeRenTaskInfoBean: VelmeRenTaskInfoBean) {
        // 没有什么需要显示的任务信息
    }

    /**
     * The value is stored as a String, not a number.
     */
    override fun showTaskParams(mapContainer: MutableMap<String, Any>) {
        mapContainer.put("taskFansRequire", fansValue)
    }

    override fun isTaskReady(): Boolean {
        return false
    }

    /**
     * A null bean leaves the view unchanged. "100" selects index 1 and "0" selects index 0 without
     * relabeling; any other value, such as 500, selects index 2, relabels it "500" and sets
     * fansValue to "500".
     */
    override fun setTaskData(t: MyPublishTaskInfoBean?) {
        t?.let {
            when (it.taskFansRequire.toString()) {
                "100" -> {
                    val selectBoxListView = findViewById<CommerceSelectBoxListView>(R.id.selectBoxListView)
                    applyChoice(selectBoxListView, 1, "100", null)
                }

                "0" -> {
                    val selectBoxListView = findViewById<CommerceSelectBoxListView>(R.id.selectBoxListView)
                    applyChoice(selectBoxListView, 0, "0", null)
                }

                else -> {
                    val value = it.taskFansRequire.toString()
                    val selectBoxListView = findViewById<CommerceSelectBoxListView>(R.id.selectBoxListView)
                    applyChoice(selectBoxListView, 2, value, "$value")
                }
            }
        }
    }

    private fun applyInput(selectBoxListView: CommerceSelectBoxListView, index: Int, data: String) {
        if (index == SELF_INPUT_INDEX) {
            showFansInputDialog(index, selectBoxListView)
        } else {
            // Strip the option's prefix, or map the matching option to "0"
            var newValue = if (data.startsWith("")) {
                data.substring(1, data.length)
            } else if (data == "") {
                "0"
            } else {
                data
            }

            applyChoice(selectBoxListView, index, newValue, null)
        }
    }

    /**
     * A null showText keeps the item's existing label.
     */
    private fun applyChoice(
        selectBoxListView: CommerceSelectBoxListView,
        index: Int,
        data: String,
        showText: String?
    ) {
        showText?.let {
            selectBoxListView.setItemText(index, it)
        }

        if (index == SELF_INPUT_INDEX) {
            fansSelectedSelfValue = data
        }
        selectBoxListView.setSelect(index)
        fansValue = data
    }

    private fun showFansInputDialog(index: Int, listView: CommerceSelectBoxListView) {
        // Returns without showing anything when the view's context is not a FragmentActivity.
        val activity = context as? FragmentActivity ?: return
        val manager = activity.supportFragmentManager ?: return

        VelmeRenDialogUtils.INSTANCE.showHireFansRequireDialog(
            manager,
            selectedSelfFansValue,
            { integer ->
                integer?.let {
                    // A null result is ignored; an entered 300 becomes both the stored value "300"
                    // and the item's label.
                    applyChoice(listView, index, "$it", "$it")
                }
            },
            {
                // 取消了
            }, {})
    }
}
