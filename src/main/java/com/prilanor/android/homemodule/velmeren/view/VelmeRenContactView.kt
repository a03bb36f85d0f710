/*
 * Shows the contact phone for a published task and puts it into the form parameters as taskPhone.
 * The number comes from the screen's information, from an earlier task's data, or from the
 * verify-phone dialog that tvModifyPhone opens. Each of these goes through showPhone, which keeps
 * the field and the text view the same. isTaskReady is true while no number is held.
 */
package com.prilanor.android.homemodule.velmeren.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.task.CattleTaskView
import app.util3.setSafeClickDefault
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean
import velmeren.dialog.VelmeRenDialogUtils

/** 联系手机号: the user's phone; another number is taken only after it is verified. */
class VelmeRenContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CattleTaskView<MyPublishTaskInfoBean> {

    var phone = ""
        private set

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_cattle_people_contact, this, true)
    }

    override fun init() {
        findViewById<TextView>(R.id.tvModifyPhone).setSafeClickDefault {
            // The dialog needs a FragmentActivity; in any other context the click does nothing.
            val activity = context as? FragmentActivity ?: return@setSafeClickDefault
            VelmeRenDialogUtils.INSTANCE.verifyPhone(activity, { showPhone(it) }, {})
        }
    }

    override fun showTaskInfo(velmeRenTaskInfoBean: VelmeRenTaskInfoBean) {
        showPhone(velmeRenTaskInfoBean.phone ?: "")
    }

    override fun setTaskData(data: MyPublishTaskInfoBean?) {
        // A null task or null taskPhone keeps the number already shown.
        data?.taskPhone?.let { showPhone(it) }
    }

    override fun isTaskReady(): Boolean = phone.isEmpty()

    override fun showTaskParams(map: MutableMap<String, Any>) {
        map["taskPhone"] = phone
    }

    private fun showPhone(value: String) {
        phone = value
        findViewById<TextView>(R.id.tvPhone).text = value
    }
}
