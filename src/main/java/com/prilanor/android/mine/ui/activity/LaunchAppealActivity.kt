/*
 * Lets the user type an appeal reason of up to 100 characters and posts it as a form to
 * MineService.submitNegotiationOrAppeal with afterSaleType 2. onCreate reads the manuscript_id
 * extra before initView wires the views, because the click handler sends that id as submitApplyId.
 * The launch button starts disabled, and the length counter's callback enables it. The isSubmit
 * flag blocks duplicate requests. A successful submit closes the page after two seconds.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.extensions.ActivityExtensions
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.mine.R
import com.prilanor.android.mine.ui.bean.NegotiationSubmitBean
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.mine.service.MineService
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.ToastUtil2
import app.util3.addTextViewWatcher as addMaxLengthCounter
import app.util3.changeViewState
import app.util3.qdSetMaxLength as setMaxLength
import app.util3.setSafeClickDefault
import kotlinx.coroutines.launch
import okhttp3.FormBody

@Route(path = "/my/launchAppeal")
class LaunchAppealActivity : BaseActivity() {


    /**
     * Holds an empty string when the extra is missing, and that empty value is still sent as
     * submitApplyId.
     */
    private var mMissionId: String = ""
    private var isSubmit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = intent.extras
        mMissionId = extra?.getString("manuscript_id").orEmpty()
        // The layout is a shared negotiation screen, so initView overwrites its hint, description
        // and button label with appeal wording.
        setContentView(R.layout.mine_act_negotiation)
        initView()
    }

    private fun initView() {
        findViewById<EditText>(R.id.etContent).hint = "请填写您的申诉理由"
        findViewById<TextView>(R.id.tvDesc).text = "发起申诉后，平台将结合实际情况妥善处理，请耐心等待"

        findViewById<ShapeTextView>(R.id.tvLaunch).text = "发起申诉"

        //设置最大输入100字
        findViewById<EditText>(R.id.etContent).setMaxLength(100) {
            ToastUtil2.show("最多填写100个文字")
        }
        // The button stays disabled until the text watcher below reports a non-zero count.
        findViewById<ShapeTextView>(R.id.tvLaunch).changeViewState(false)
        findViewById<EditText>(R.id.etContent).addMaxLengthCounter(findViewById(R.id.tvContentLength), "100",
            {
                // A non-zero value enables the button, for example after one typed character. A
                // callback with 0, after the field is cleared, disables it again.
                findViewById<ShapeTextView>(R.id.tvLaunch).changeViewState(it != 0)
            }, Color.parseColor("#939393")
        )

        //提交信息按钮
        findViewById<ShapeTextView>(R.id.tvLaunch).setSafeClickDefault {
            val content = findViewById<EditText>(R.id.etContent).text.toString()
            // Only a fully empty field is rejected here, so a reason made only of spaces is still
            // submitted.
            if (content.isEmpty()) {
                ToastUtil2.show("请填写理由")
                return@setSafeClickDefault
            }
            if (isSubmit) {
                return@setSafeClickDefault
            }
            // Set before the request starts so repeated taps are ignored while it is in flight.
            // The fail callback clears it again; after success it stays set until the page closes.
            isSubmit = true
            lifecycleScope.launch {
                val body = FormBody.Builder()
                    .add(
                        "submitApplyId",
                        mMissionId
                    )
                    .add("content", content)
                    .add("afterSaleType", 2.toString())
                    .build()

                // The request block runs inside this coroutine scope. The result goes to
                // onSuccess, which shows a toast and schedules finish() 2000 ms later so the toast
                // can be read. A failure goes to onError, which clears isSubmit so a later tap can
                // retry.
                NetCoroutine.async(this,
                    {
                        ApiClient.getInstance().create(MineService::class.java)
                            .submitNegotiationOrAppeal(body)
                    },
                    onSuccess = { data: NegotiationSubmitBean? ->
                        data?.manuscriptName
                        data?.targetUserId
                        ToastUtil2.show("申诉成功，平台将妥善处理，即将返回上页")
                        ActivityExtensions.safePostDelayed(this@LaunchAppealActivity, 2000L) { finish() }
                        isSubmit = true
                    },
                    onError = { r, m ->
                        isSubmit = false
                    })
            }
        }
    }

    /**
     * The title is set again each time the activity starts. getDefaultActionBar needs the content
     * view, which onCreate has already set by then.
     */
    override fun onStart() {
        super.onStart()
        setActionBarTitle("申诉理由")
    }

    /**
     * Returns null if the layout has no view with this id.
     */
    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }
}
