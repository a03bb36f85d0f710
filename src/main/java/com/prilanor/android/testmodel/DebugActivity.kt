/*
 * A screen that shows the signed-in user id and wires buttons to test actions. These actions open
 * router paths with or without bundle arguments, fire a view intent built from an edited URI,
 * launch another installed app by package name and send an instant message. All wiring happens
 * once in onCreate, so nothing runs until a button is tapped. The flag-guarded poll method and the
 * intent-to-URI builder are not called from onCreate.
 */
package com.prilanor.android.testmodel

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.diversion.QdIMUtils
import app.login.UserSession
import app.util2.JumpUtil
import app.util2.ToastUtil2
import app.util3.setSafeClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.prilanor.android.JumpScheduleActivity
import com.prilanor.android.common.bean.CommonPayReq
import com.prilanor.android.common.bean.PayReqExtra
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.lite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/testonly/debugActivity")
@SuppressLint("SetTextI18n")
@Deprecated("debug only")
class DebugActivity : BaseActivity() {

    /**
     * Guard for poll. It is true from the moment poll sets it until a main-thread coroutine clears
     * it, and while it is true poll re-posts itself instead of going on.
     */
    var isStart = false

    private fun poll(cout: Int) {
        // When a poll is already marked running, the call is re-posted on the main thread with the
        // same count and returns, so it keeps retrying until the clearing coroutine below has run.
        if (isStart) {
            // 轮询进行中时，切到主线程再次轮询
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    poll(cout)
                }
            }
            return
        }
        isStart = true
        // Clears the flag later on the main thread rather than here, which releases any re-posted
        // calls waiting in the branch above.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                isStart = false
            }
        }
    }

    /**
     * Builds an explicit intent for JumpScheduleActivity in this package with a custom-scheme data
     * URI, a url extra and CLEAR_TOP. It returns the intent serialized with URI_INTENT_SCHEME, a
     * string that Intent.parseUri can rebuild, and also logs that string.
     */
    fun buildPushIntentS(): String {
        val intent1 = Intent(this, JumpScheduleActivity::class.java)
        intent1.data = Uri.parse("prilanor666://")
        intent1.setPackage(packageName)
        intent1.putExtra("url", "imurl")
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val toUri = intent1.toUri(Intent.URI_INTENT_SCHEME)
        Log.d("@@XX", toUri)
        return toUri
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_debug)
        val tv = findViewById<TextView>(R.id.tvUserid)
        tv.text = UserSession.getUserId()

        // Opens the common pay dialog route with a bundle holding a pay channel and a CommonPayReq
        // that Gson serializes to a JSON string, so the receiver has to parse that string back.
        findViewById<Button>(R.id.bnZHIFUB).setOnClickListener {

            val bundle = Bundle()
            bundle.putInt("pay_channel_from", 2)
            bundle.putString(
                "common_pay_req", Gson().toJson(
                    CommonPayReq(
                        1, "0.2",
                        PayReqExtra("0.2")
                    )
                )
            )
            JumpUtil.openUrlWithBundle("/mine/pay/common/dialog", bundle)

        }
        // Prefills the route field so the button below has a URI to open.
        findViewById<EditText>(R.id.etRoute).setText("https://union.jd.com/searchResultDetail?articleId=46117")

        findViewById<Button>(R.id.btnRoute).setOnClickListener {


            // Any text typed into the field goes through Uri.parse with ACTION_VIEW, and NEW_TASK
            // lets it start in its own task. Any failure, such as no activity matching the URI, is
            // shown as a toast instead of crashing.
            try {
                val nativeIntent = Intent()
                val tv = findViewById<EditText>(R.id.etRoute)
                nativeIntent.data = Uri.parse(tv.text.toString())
                nativeIntent.action = Intent.ACTION_VIEW
                nativeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(nativeIntent)
            } catch (e: Throwable) {
                ToastUtil2.instance.show(e.message)
            }

        }

        findViewById<Button>(R.id.xiaoyuer).setOnClickListener {

        }

        findViewById<Button>(R.id.xiaoyuer2).setOnClickListener {

        }

        val exchangeTest1 = findViewById<Button>(R.id.exchange_test1)
        exchangeTest1.setOnClickListener {
            val launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            // Starts the app only when a launch intent exists for the package and resolves to an
            // activity, then overrides that intent's action and flags; an
            // ActivityNotFoundException is still caught and ignored.
            if (launchIntent != null && packageManager.resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                launchIntent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                launchIntent.action = Intent.ACTION_VIEW
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                try {
                    startActivity(launchIntent)
                } catch (ignore: ActivityNotFoundException) {
                    // 意图无法解析到Activity
                }
            }
        }

        val exchangeTest2 = findViewById<Button>(R.id.exchange_test2)
        exchangeTest2.setOnClickListener {

            // There is no resolve check here, unlike the button above: the possibly null launch
            // intent goes straight to startActivity, and any exception is dropped silently.
            try {
                val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                intent?.putExtra("LauncherUI.From.Scaner.Shortcut", true)
                startActivity(intent)
            } catch (e: Throwable) {

            }
        }


        findViewById<Button>(R.id.dayubn).setOnClickListener {


        }

        findViewById<Button>(R.id.bnFrameVideo).setOnClickListener {
            JumpUtil.openUrlInContext(this, "/mine/ocr/guide")
        }
        val publishManuscript = findViewById<Button>(R.id.tvPublish)
        publishManuscript.setSafeClick {
            JumpUtil.openUrl("/manuscript/publishManuscript")
        }

        findViewById<Button>(R.id.bnSend).setSafeClick {
            val tv = findViewById<EditText>(R.id.etContent)
            // Sends only non-empty text; the field is looked up again to read the message content.
            if (tv.text.isNotEmpty()) {
                QdIMUtils.sendMessage(this.findViewById<EditText>(R.id.etContent).text.toString(), "equal")
            }
        }

        findViewById<Button>(R.id.pushTest).setSafeClick {
        }


        findViewById<Button>(R.id.tvCreateRedStart).setSafeClick {
            JumpUtil.openUrl("/redstar/create")
        }


        findViewById<Button>(R.id.albumDetal).setSafeClick {
            JumpUtil.openUrl("/classmall/classSearch")
        }
        findViewById<Button>(R.id.taskLink).setSafeClick {
            JumpUtil.openUrl("/commerce/getTaskLink")
        }
        // This route and the refund route below both receive the same fixed order number under the
        // orderNo key.
        findViewById<Button>(R.id.paySucceed).setSafeClick {

            var bundle = Bundle()
            bundle.putString("orderNo","12")
            JumpUtil.openUrlWithBundle("/training/paySucceed",bundle)
        }
        findViewById<Button>(R.id.my_favorite).setSafeClick {
            JumpUtil.openUrl("/publish/takeGoodsMineCollection")
        }
        findViewById<Button>(R.id.refund).setSafeClick {
            var bundle = Bundle()
            bundle.putString("orderNo","12")
            JumpUtil.openUrlWithBundle("/training/classRefund",bundle)
        }

    }

    /**
     * Always reports true.
     */
    fun haveLoadingView(): Boolean = true
}
