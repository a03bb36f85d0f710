/*
 * Holds the inputs for the number of people to recruit and the price per person. Any edit to
 * either field calls the listener with both current texts, quota first. The texts go into the form
 * as typed, under taskTotalNum and taskMoneyPer, with no conversion. isTaskReady is true while
 * either field is empty.
 */
package com.prilanor.android.homemodule.velmeren.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import app.task.CattleTaskView
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean

/** 招募人数与单价: each change reports both texts (quota, price) to the screen. */
class VelmeRenTaskInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CattleTaskView<MyPublishTaskInfoBean> {

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var inputChangeListener: ((quota: String, price: String) -> Unit)? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_cattle_people_task_input, this, true)
    }

    private val etQuota get() = findViewById<EditText>(R.id.etQuota)
    private val etPrice get() = findViewById<EditText>(R.id.etPrice)

    fun setInputChangeListener(listener: (quota: String, price: String) -> Unit) {
        inputChangeListener = listener
    }

    /**
     * The watcher is attached only here, so edits made before init() reach no listener. One
     * watcher serves both fields, so each call reports both texts.
     */
    override fun init() {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                inputChangeListener?.invoke(etQuota.text.toString(), etPrice.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        etQuota.addTextChangedListener(watcher)
        etPrice.addTextChangedListener(watcher)
    }

    override fun showTaskInfo(velmeRenTaskInfoBean: VelmeRenTaskInfoBean) {
    }

    override fun setTaskData(data: MyPublishTaskInfoBean?) {
        // Once init() has run, each setText fires the watcher, so the listener hears the loaded
        // values one field at a time.
        data?.taskTotalNum?.let { etQuota.setText(it) }
        data?.taskMoneyPer?.let { etPrice.setText(it) }
    }

    override fun isTaskReady(): Boolean = etQuota.text.isNullOrEmpty() || etPrice.text.isNullOrEmpty()

    override fun showTaskParams(map: MutableMap<String, Any>) {
        map["taskTotalNum"] = etQuota.text.toString()
        map["taskMoneyPer"] = etPrice.text.toString()
    }
}
