/*
 * Shows a form where the user enters a negotiation reason of up to 100 characters and submits it
 * for the id passed in the intent extras. onCreate stores that id before initView wires up the
 * views, so the click handler always reads the id set at creation. The launch button's state
 * starts off and then follows whether the field has any text. A click sends a form request from a
 * coroutine, and the isSubmit flag lets only one request run at a time. On success a toast appears
 * and the page finishes two seconds later.
 */
package com.prilanor.android.mine.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.common.extensions.ActivityExtensions
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import mine.R
import app.mine.service.MineService
import app.util2.ToastUtil2
import app.util3.addTextViewWatcher as addMaxLengthCounter
import app.util3.qdSetMaxLength as setMaxLength
import app.util3.changeViewState
import app.util3.setSafeClickDefault
import kotlinx.coroutines.launch
import okhttp3.FormBody

@Route(path = "/my/launchNegotiation")
class LaunchNegotiationActivity : BaseActivity() {

    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    /**
     * Stays empty when the extras have no "manuscript_id"; the request is still sent with this
     * value as submitApplyId.
     */
    private var mMissionId:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_act_negotiation)
        intent.extras?.getString("manuscript_id")?.let { 
            mMissionId = it
        }
        initView()
    }

    //防止重复提交
    private var isSubmit = false
    private fun initView() {
        findViewById<EditText>(R.id.etContent).hint = "请填写您的协商理由"
        findViewById<TextView>(R.id.tvDesc).text = "发起协商后，若对方1天未驳回，自动视为通过投稿"
        findViewById<ShapeTextView>(R.id.tvLaunch).text = "发起协商"


        //最多填写100个字
        findViewById<EditText>(R.id.etContent).setMaxLength(100){
            ToastUtil2.show("最多填写100个文字")
        }
        //初始化按钮状态，输入内容后随字数变化
        findViewById<ShapeTextView>(R.id.tvLaunch).changeViewState(false)
        // The callback gets the current text length, so any nonzero length turns the button state
        // on and clearing the field turns it off again.
        findViewById<EditText>(R.id.etContent).addMaxLengthCounter(findViewById<TextView>(R.id.tvContentLength),"100",{
            Log.i("msg1","addTextViewWatcher $it")
            findViewById<ShapeTextView>(R.id.tvLaunch).changeViewState((it != 0))
        }, Color.parseColor("#939393"))

        findViewById<ShapeTextView>(R.id.tvLaunch).setSafeClickDefault {
            val v = findViewById<EditText>(R.id.etContent).text.toString()
            // Only a truly empty string is rejected here; text made only of spaces passes this
            // check.
            if (v.isEmpty()) {
                ToastUtil2.show("请填写理由")
                return@setSafeClickDefault
            }
            if (isSubmit) {
                return@setSafeClickDefault
            }
            // Set before the request starts so that further taps are ignored until it returns; the
            // error callback clears it, so a failed submission can be retried; after success it
            // stays set until the page closes.
            isSubmit = true
            lifecycleScope.launch {
                // The form carries the id from the intent, the entered text and a fixed
                // afterSaleType value.
                val params = FormBody.Builder().add("submitApplyId",mMissionId).add("content",v).add("afterSaleType","1").build()
                NetCoroutine.async(this,{
                    ApiClient.getInstance().create(MineService::class.java)
                        .submitNegotiationOrAppeal(params)
                }, onError = {code,msg -> 
                    isSubmit = false
                }){
                    val name = it?.manuscriptName
                    val targetUserName = it?.targetUserId
                    ToastUtil2.show("已发起协商，即将返回上页")
                    isSubmit = true
                    // Waits 2000 ms before finish() so the success toast can be read before the
                    // page closes.
                    ActivityExtensions.safePostDelayed(this@LaunchNegotiationActivity, 2000L){
                        finish()
                    }
                }
            }
        }


    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the title is set again each time the page comes back to the
        // foreground.
        setActionBarTitle("协商理由")
    }
}
