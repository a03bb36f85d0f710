/*
 * Shows a bottom dialog with a QR code for an Alipay scan payment, then waits for the payment
 * result. afterInflateView reads the arguments and calls getOrderInfo. That call either reuses a
 * preloaded CashInResp or requests one through cashIn, and dealResp then draws orderInfo as a QR
 * bitmap. startShowScanPhoto then runs two coroutines: processJob counts down 100 seconds on the
 * hint, and cancelJob polls checkCashInResult until a result arrives. On a result, the callback
 * stored in AliScanPay.payCallbacks under uid is notified and removed, and the dialog closes;
 * onDestroy also removes that entry and cancels both jobs.
 */
package com.prilanor.android.pay.aliscan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.prilanor.android.ibase.bean.ResponseBody
import app.network.ApiClient
import app.network.ResultCallback
import com.prilanor.android.common.bean.CashInResp
import pay.PayResult
import pay.PayService
import com.prilanor.android.pay.R
import com.prilanor.android.uikit.dialog.QDBaseBottomDialog
import app.login.UserSession
import pay.aliscan.AliScanPay
import app.util2.StatisticsTracker
import app.util2.JumpUtil
import app.util2.LogUtil
import util.QrCodeGenerator
import app.util2.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import retrofit2.Call

class AliScanDialog : QDBaseBottomDialog() {
    /**
     * Receives only the 6001 error sent when the back button is tapped; a completed payment goes
     * to the AliScanPay.payCallbacks entry instead.
     */
    var payResultCallback: PayResult? = null

    /**
     * processJob drives the on-screen countdown, and cancelJob holds the result-polling loop; each
     * is cancelled before it is replaced, so at most one of each runs.
     */
    var processJob: Job? = null
    var cancelJob: Job? = null
    /**
     * Preloaded order decoded from the "pay_info" argument; getOrderInfo uses it once, then clears
     * it.
     */
    var payInfo: CashInResp? = null
    var money = ""
    var payChannel = ""
    var uid = ""
    var coin = ""
    var productedId = ""
    companion object {
        /**
         * Values go into the arguments Bundle so they survive fragment recreation; when payInfo is
         * null, no "pay_info" key is written, and getOrderInfo then requests an order from the
         * server.
         */
        fun newInstance(
            money: String,
            uid: String,
            payChannel: String,
            coin: String,
            productedId: String,
            payInfo: String? = null
        ): AliScanDialog {
            val dialog = AliScanDialog()
            val args = Bundle()
            args.putString("pay_money", money)
            args.putString("uid", uid)
            args.putString("pay_channel", payChannel)
            args.putString("pay_coin", coin)
            args.putString("product_id", productedId)
            payInfo?.let {
                args.putString("pay_info", it)
            }
            dialog.arguments = args
            return dialog
        }
    }

    //调用获取支付单号的接口
    private fun getOrderInfo() {
        // The preloaded order is shown only on the first load; clearing it makes a later tap on
        // the expired-code mask request a fresh order through cashIn.
        if (payInfo != null) {
            dealResp(payInfo)
            payInfo = null
        } else {
            // execute delivers its callbacks on the main thread, so dealResp and
            // showErrorAndDismiss can touch views even though the request starts on Default.
            lifecycleScope.launch(Dispatchers.Default) {
                execute(
                    ApiClient.getInstance().create(PayService::class.java)
                        .cashIn(money, coin, productedId, payChannel),
                    null, object : ResultCallback<CashInResp> {
                        override fun onSuccess(resp: CashInResp?) {
                            dealResp(resp)
                        }

                        override fun onError(code: Int, message: String?) {
                            showErrorAndDismiss(message)
                        }
                    }
                )
            }
        }
    }

    /**
     * 隐藏扫码遮罩，显示倒计时提示
     */
    private fun hideScanMask() {
        rootView.findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
        rootView.findViewById<FrameLayout>(R.id.flScanMask).visibility = View.GONE
    }

    /**
     * 显示扫码遮罩
     */
    private fun showScanMask() {
        rootView.findViewById<TextView>(R.id.tvHint).visibility = View.INVISIBLE
        rootView.findViewById<FrameLayout>(R.id.flScanMask).visibility = View.VISIBLE
    }

    /**
     * 显示异常
     */
    private fun showErrorAndDismiss(message: String? = "平台数据波动，请稍后再试") {
        showScanMask()
        ToastUtil2.showToast(message)
        dismissAllowingStateLoss()
    }

    private fun checkScanResult(billNo: String) {
        getScanResultStatus(billNo)
    }


    // 轮询接口，一直到取到了订单结果才停止
    private fun getScanResultStatus(payNo: String) {
        // A tap on the mask after expiry starts a new order, and cancelling here keeps an old
        // bill's poll from running alongside the new one.
        cancelJob?.cancel()
        cancelJob = lifecycleScope.launch(Dispatchers.Default) {
            while (isActive) {
                val form = FormBody.Builder()
                    .add("billNo", payNo)
                    .add("payChannel", payChannel)
                    .build()
                val ret = execute(
                    ApiClient.getInstance().create(PayService::class.java)
                        .checkCashInResult(form), null, stopPollOnLogout()
                )
                // execute returns non-null only for status 1001 with a result. A logged-out code
                // stops polling; other errors and pending states keep polling every 1.5 seconds
                // and show no toast.
                if (ret != null) {
                    break
                }
                delay(1500)
            }
            // Reached only after a non-null result, because cancelling the job makes delay throw
            // and ends the coroutine before this point; the payment callback receives null as its
            // data.
            withContext(Dispatchers.Main) {
                val callback = AliScanPay.payCallbacks[uid]
                (callback as PayResult?)?.onSuccess(null)
                AliScanPay.payCallbacks.remove(uid)
                cancelJob?.cancel()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Ignores success, because the caller reads execute's return value; on code 1002, execute has
     * already sent the user to login, and cancelling here ends the poll at its next delay.
     */
    private fun <T> stopPollOnLogout(): ResultCallback<T> = object : ResultCallback<T> {
        override fun onSuccess(resp: T?) {}

        override fun onError(code: Int, message: String?) {
            if (code == 1002) cancelJob?.cancel()
        }
    }

    /**
     * Removing the uid entry means a dialog closed early never reports to the payment caller.
     */
    override fun onDestroy() {
        AliScanPay.payCallbacks.remove(uid)
        cancelJob?.cancel()
        processJob?.cancel()
        super.onDestroy()
    }

    /**
     * Sizes the window to the full screen width; with heightRatio 0.6 on a 2000-pixel screen, the
     * height is (2000 × 0.6 + 0.5).toInt() = 1200, and 0 means wrap content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val wl = it.attributes
            it.setGravity(gravity())
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            wl.dimAmount = dimAmount()
            wl.width = resources.displayMetrics.widthPixels
            if (heightRatio == 0.0f) {
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                wl.height = (resources.displayMetrics.heightPixels * heightRatio + 0.5f).toInt()
            }
            if (android.os.Build.VERSION.SDK_INT >= 3) {
                it.setWindowAnimations(windowAnimations())
            }
            // Zero decor padding lets the layout reach the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes = wl
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_ali_scan
    }

    /**
     * The hint reads 100 first and loses one each second; after the hundredth delay, runSeconds
     * reaches 0 and the mask covers the code. Polling is started separately and is not stopped by
     * expiry.
     */
    private fun startShowScanPhoto(billNo: String) {
        processJob?.cancel()
        hideScanMask()
        processJob = lifecycleScope.launch(Dispatchers.Main) {
            var runSeconds = 100
            while (isActive) {
                rootView.findViewById<TextView>(R.id.tvHint).text = "请在 ${runSeconds}" + " 秒内扫码，否则二维码将失效"
                delay(1000)
                if (--runSeconds == 0) {
                    showScanMask()
                    break
                }
            }
        }
        checkScanResult(billNo)
    }

    private fun dealResp(resp: CashInResp?) {
        // A missing response, billNo or orderInfo is treated as an error here.
        if (resp?.billNo == null || resp?.orderInfo == null) {
            showErrorAndDismiss()
        } else {
            // The QR bitmap is built off the main thread; the countdown and poll start only after
            // the image has been set.
            lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    val base64STr = resp?.orderInfo ?: ""
                    val bitmap = QrCodeGenerator.createBitmap(base64STr)
                    withContext(Dispatchers.Main) {
                        rootView.findViewById<ImageView>(R.id.ivScanPhoto).setImageBitmap(bitmap)
                    }
                }
                withContext(Dispatchers.Main) {
                    startShowScanPhoto(resp?.billNo ?: "")
                }
            }
        }
    }

    /**
     * 在后台执行请求，结果在主线程回调，成功时返回结果
     */
    suspend fun <T> execute(
        call: Call<ResponseBody<T>>?,
        mCacheKey: String? = null,
        myCallback: ResultCallback<T>?
    ): T? {
        // code starts at 4001, so an exception, an unsuccessful HTTP response or a body that is
        // not a ResponseBody all reach onError with 4001.
        var result: T? = null
        var mMessage: String? = ""
        var code = 4001
        try {
            withContext(Dispatchers.Default) {
                val response = call?.execute()
                if (response != null && response.isSuccessful) {
                    // If the body is not a ResponseBody, mMessage stays an empty string rather
                    // than the network message.
                    if (response.body() is ResponseBody<*>) {
                        val body = response.body() as ResponseBody<T>
                        code = body?.status?.code ?: 4001
                        when (body?.status?.code) {
                            1001 -> result = response.body()?.result
                            // Code 1002 sends the user to the login screen and clears the session;
                            // mMessage stays empty, and the callback still gets onError(1002, "").
                            1002 -> {
                                JumpUtil.jump("/login/loginActivity")
                                UserSession.logout()
                            }
                            else -> mMessage = body.status?.msg
                        }
                    }
                } else {
                    mMessage = "由于平台数据波动,请您稍后再试"
                }
            }
        } catch (e: Throwable) {
            LogUtil.logDebugTagged("BaseModel", e.message)
            mMessage = "由于平台数据波动,请您稍后再试"
            StatisticsTracker.instance.report("netError" to (e.message ?: ""))
        }
        // Every code other than 1001, including 1002, goes to onError; the callbacks run on the
        // main thread, so callers may update views.
        withContext(Dispatchers.Main) {
            if (code != 1001) {
                myCallback?.onError(code, mMessage)
            } else {
                withContext(Dispatchers.Main) {
                    myCallback?.onSuccess(result)
                }
            }
        }
        return result
    }

    override fun afterInflateView(rootView: View) {
        // Missing string arguments become empty strings, so the later requests send empty values
        // instead of failing.
        arguments?.let {
            money = it.getString("pay_money") ?: ""
            payChannel = it.getString("pay_channel") ?: ""
            uid = it.getString("uid") ?: ""
            coin = it.getString("pay_coin") ?: ""
            productedId = it.getString("product_id") ?: ""
            val infoString = it.getString("pay_info")
            infoString?.let {
                val resp =  Gson().fromJson(infoString, CashInResp::class.java)
                payInfo = resp
            }
        }

        rootView.findViewById<TextView>(R.id.tvTitle).text = SpannableStringBuilder().apply {
            append("支付宝扫码支付 ")
            // The span covers the whole amount; for "12.00" it colours indices 0 to 5, leaving the
            // label and the yuan unit in the default colour.
            append(SpannableString(money).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FEB41F")), 0,
                    length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(" 元")
        }
        // The mask is tappable only after the countdown expires or an error shows it; because
        // payInfo has already been cleared, the tap always fetches a new order.
        rootView.findViewById<FrameLayout>(R.id.flScanMask).setOnClickListener {
            rootView.findViewById<FrameLayout>(R.id.flScanMask).visibility = View.GONE
            getOrderInfo()
        }
        rootView.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Code 6001 tells the caller the user backed out; the callback in
            // AliScanPay.payCallbacks is not called here, and onDestroy removes it.
            payResultCallback?.onError(6001, null, null)
            dismiss()
        }
        getOrderInfo()
    }
}
