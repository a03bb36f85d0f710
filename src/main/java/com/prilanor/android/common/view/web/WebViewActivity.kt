/*
 * Hosts a DWebView page: it reads its extras, loads the "url" extra (with SystemParams appended
 * unless turned off), and attaches the WebViewClient, the WebChromeClient and a JsApi bridge
 * object. The page title comes from the "webviewTitle" extra if one is given, otherwise from the
 * page or the current history item. Native events reach the page as one JSON argument through the
 * "qingdouAppToH5" handler: foreground state on resume and pause, grass task updates, pay results
 * and reward-float clicks. Several LiveEventBus events feed these calls and a banner ad. The
 * check...FloatPermission methods show a tagged EasyFloat window, sometimes only after
 * SusRequestUtils.requestSus, then run an openDouYin callback and report success or failure to a
 * CompletionHandler as JSON.
 */
package com.prilanor.android.common.view.web

import app.util.Ad
import ads.AdConfig
import ads.AdsManager
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.common.bean.CommandPayResultBean
import com.prilanor.android.common.bean.ControlSusBean
import com.prilanor.android.common.bean.Data
import com.prilanor.android.common.bean.JsBean
import com.prilanor.android.common.bean.JsPayBean
import com.prilanor.android.common.databinding.WebviewActivityLayoutBinding
import com.prilanor.android.ibase.IBaseApp
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebHistoryItem
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.diversion.NotificationHelper
import app.diversion.SusRequestUtils
import douyin.DouYinUtils
import douyin.R as DouYinR
import ibase.VisibilityListener
import app.base.JsApi
import jsbridge.WebViewSetup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import system.SystemParams
import util.ContextStateUtils
import res.R
import app.util2.ScreenUtils
import app.util2.Logger
import app.util2.ToastUtil2
import app.util3.setSafeClickListener
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * Registered under this router path; afterOnCreate reads the extras url, isAddSystemParams,
 * isShowToolBar and webviewTitle from it, each as a String.
 */
@Route(path = "/web/webviewActivity")
class WebViewActivity : BaseMvvmActivity<WebviewActivityLayoutBinding, WebViewViewModel>() {

    /* 外链 */
    var url: String? = null

    /*  是否拼接 md5、uid、time字段  */
    var isAddSystemParams = true

    /*  标题名称  */
    var title: String? = null
    /**
     * Taken from the binding in afterOnCreate and null before that, so every use goes through a
     * safe call.
     */
    var webView: DWebView? = null
    /**
     * The window's android.R.id.content frame; onShowCustomView adds full-screen video views here
     * so they cover the whole layout.
     */
    private var contentParentView: FrameLayout? = null
    /**
     * The view last added by onShowCustomView, or null when none is shown; onHideCustomView needs
     * it to know what to remove.
     */
    private var fullScreenView: View? = null
    /**
     * One-shot flag read in onResume: when set and notifications are enabled the page gets
     * update_grass_task, and the flag is cleared either way.
     */
    var isCheckPush = false
    /**
     * Drives the countdown text on the reward float; dismissYinLiuRewardFloat cancels it so ticks
     * stop writing to a removed view.
     */
    private var yinLiuRewardTimer: CountDownTimer? = null
    /**
     * One-shot flag: the next onResume reloads the page and resets it to false.
     */
    var isBackRefresh = false


    /* 跳转桥接必要的参数配置 */
    val bridgeWebViewClient: WebViewClient = object : WebViewClient() {
        // Dial links leave the WebView for the system dialer; every other non-null url is passed
        // to the superclass after addSystemParams.
        override fun shouldOverrideUrlLoading(web: WebView?, url: String?): Boolean {
            Logger.debug(tag = "WebViewActivity", msg = "shouldOverrideUrlLoading:${url}")

            // A null url gets the default handling without any rewriting.
            if (null == url) {
                return super.shouldOverrideUrlLoading(web, url)
            }
            // Rebuilds the dial URI from everything after the first colon, e.g. "tel:10086" stays
            // "tel:10086". Returning true means the WebView does not load it itself.
            if (url.startsWith("tel:")) {
                val tel = "tel:" + url.substring(url.indexOf(":") + 1)
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(tel))
                startActivity(intent)
                return true
            }
            // When isAddSystemParams is false this is the same url, so the override only adds
            // parameters and never blocks navigation.
            val mainUrl = addSystemParams(url)
            return super.shouldOverrideUrlLoading(web, mainUrl)
        }

        override fun onPageStarted(web: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(web, s, bitmap)
        }

        override fun onPageFinished(web: WebView?, s: String?) {
            super.onPageFinished(web, s)
            when {
                !title.isNullOrEmpty() -> title?.let { setPageTitle(it) }
                !TextUtils.isEmpty(web!!.title) && web.title.let {
                    !it.startsWith("http") && !it.contains(
                        ".com"
                    )
                } -> setPageTitle(web.title)
                else -> setPageTitle("")
            }
        }

        // Cancelling the handler stops the load on any certificate error; there is no path that
        // proceeds.
        override fun onReceivedSslError(
            webView: WebView?,
            sslErrorHandler: SslErrorHandler?,
            sslError: SslError?,
        ) {
            // 证书校验失败时不继续加载
            sslErrorHandler?.cancel()
        }
    }

    val bridgeWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // Also refreshes the title from the current history item; that only has an effect when the
        // title extra is empty.
        override fun onReceivedTitle(web: WebView?, s: String?) {
            super.onReceivedTitle(web, s)
            // title为空时使用当前历史记录的title
            updateTitleFromHistory()
        }

        // 隐藏全屏 View
        override fun onHideCustomView() {
            // The guard makes a hide without a matching show a no-op.
            if (fullScreenView != null) {
                Logger.debug(tag = "WebViewActivity", msg = "onHideCustomView")
                contentParentView?.removeView(fullScreenView)
                fullScreenView = null
            }
        }

        // 显示全屏 View
        override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
            // The view is laid over the content frame; the callback is not kept, so
            // onHideCustomView only removes the view.
            Logger.debug(tag = "WebViewActivity", msg = "onShowCustomView")
            contentParentView?.addView(view)
            fullScreenView = view
        }
    }


    /**
     * Order matters here: extras are read before loading so isAddSystemParams and title apply to
     * the first page, and WebViewSetup.setup runs before the clients, the JS object and loadUrl.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()
        WebViewSetup.prepare()
        Log.d("@@XX", "WebViewActivity:afteronCreate:" + System.currentTimeMillis())
        val bundle: Bundle? = this.intent.extras
        if (null != bundle) {
            url = bundle.getString("url", "")
            // Only the exact string "false" turns parameters off; a missing extra or any other
            // value keeps them on. The ?: covers getString's nullable return type.
            isAddSystemParams = ("false" != bundle.getString("isAddSystemParams", "true") ?: "")


            //是否显示顶部导航条
            true.apply {
                // The top bar is shown only for "1"; a missing extra defaults to "0" and hides it.
                if ("1" == bundle.getString("isShowToolBar", "0")) {
                    binding?.topBar?.visibility = View.VISIBLE
                } else {
                    binding?.topBar?.visibility = View.GONE
                }
            }

            title = bundle.getString("webviewTitle", "")
        }
        webView = binding?.webView
        contentParentView = findViewById<FrameLayout>(android.R.id.content)
        WebViewSetup.setup(webView)
        webView?.apply {
            webViewClient = bridgeWebViewClient
            setWebChromeClient(bridgeWebChromeClient)
            // dsbridge registers JsApi in the default namespace (null), with this activity passed
            // in.
            addJavascriptObject(JsApi(this@WebViewActivity), null)

        }

        // url stays null only when there are no extras; an empty string passes this check and is
        // still loaded.
        if (null != url) {
            Logger.info(tag = "inUrl", msg = addSystemParams(url))
            webView?.loadUrl(addSystemParams(url))
        }

        // Returning false lets the WebView's own long-press handling run after the image check.
        webView?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(p0: View?): Boolean {
                getClickExtra()
                return false
            }
        })

        // Observers are tied to this activity's lifecycle, so they stop with it.
        observeLiveEvents()
    }

    override fun getViewModelClass(): Class<WebViewViewModel> {
        return WebViewViewModel::class.java
    }

    /**
     * Uses the url extra as the route name when it is non-empty, so each web page is named by its
     * address; otherwise the base name is used.
     */
    override fun getPageRouteName(): String {
        val extras = this.intent?.extras
        val urllocal = extras?.getString("url", "")
        if (!urllocal.isNullOrEmpty()) {
            return urllocal
        } else {
            return super.getPageRouteName()
        }
    }

    override fun getLayout(): Int {
        return R.layout.webview_activity_layout
    }

    /**
     * Base-class switches: loading view on, server button off, action bar close view on.
     */
    override fun haveLoadingView(): Boolean {
        return true
    }

    override fun isAddServerButton(): Boolean {
        return false
    }

    override fun isShowActionBarCloseView(): Boolean {
        return true
    }

    /**
     * Overridden with an empty body, so nothing from the base implementation runs here.
     */
    override fun registerVisitR() {}

    override fun onStart() {
        super.onStart()

        // The action bar arrow goes through onBackPressed, so it steps back through web history
        // before leaving; the listener is set again on every onStart.
        findViewById<View>(R.id.action_bar_arrows).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
    }

    /**
     * 更新标题
     */
    private fun updateTitleFromHistory() {
        // title为空时使用当前历史记录的title
        try {
            // If getCurrentItem returns null, the non-null declaration throws and the catch clears
            // the title; any other failure also ends with an empty title.
            webView?.let { webview ->
                webview.copyBackForwardList()?.let { webbackforwordList ->
                    val item: WebHistoryItem = webbackforwordList.getCurrentItem()
                    if (title.isNullOrEmpty()) {
                        setPageTitle(item.title)
                    }
                }
            }
        } catch (e: Exception) {
            setPageTitle("")
        }
    }

    /**
     * Back steps through web history first and then refreshes the title; the activity closes only
     * when no history is left.
     */
    override fun onBackPressed() {
        if (this.webView?.canGoBack() == true) {
            webView?.goBack()
            updateTitleFromHistory()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Floats are looked up by tag through EasyFloat rather than living in this view tree, so all
     * three are dismissed explicitly along with the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        webView?.removeJavascriptObject(null)
        dismissBackFloat()
        dismissYinLiuRewardFloat()
        dismissDaiHuoFloat()
    }

    /**
     * Order on resume: resume the WebView, do the one-shot reload, do the one-shot notification
     * check, then send appShow=1 to the page.
     */
    override fun onResume() {
        super.onResume()
        Log.d("msgggggg", "onResume")
        webView?.onResume()
        if (isBackRefresh) {
            webView?.reload()
            isBackRefresh = false
        }
        // Grass task updates are sent only if notifications turned out to be enabled; isCheckPush
        // is reset whatever the result.
        if (isCheckPush) {
            if (NotificationHelper.isNotificationEnabled()) {
                sendGrassTaskUpdate()
            }
            isCheckPush = false
        }
        sendForegroundStatus(true)
    }

    /**
     * Coming back from the stopped state removes every float, so floats stay up only while this
     * activity is stopped.
     */
    override fun onRestart() {
        super.onRestart()
        dismissYinLiuRewardFloat()
        dismissBackFloat()
        dismissDaiHuoFloat()
    }


    /**
     * Tells the page appShow=0 after pausing the WebView; this pairs with the appShow=1 sent in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
        sendForegroundStatus(false)
    }

    /**
     * 引流
     */
    fun checkYinLiuFloatPermission(
        handler: CompletionHandler<String>,
        openDouYin: () -> Unit,
        subType: String,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        parameters: JsBean?,
    ) {
        // If the isSusZhuanfen flag is already set, the reward float is shown when the activity is
        // available, and the callback runs either way.
        if (IBaseApp.getInstance().isSusZhuanfen()) {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showYinLiuRewardFloat()
            }
            safeOpenDouYin(openDouYin, handler, subType, parameters)
        } else {
            // When ContextStateUtils.isActivityAvaliable is true, the float and the callback run
            // right away without requestSus.
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showYinLiuRewardFloat()
                safeOpenDouYin(openDouYin, handler, subType, parameters)
            } else {
                // floatManage is false only when data.floatingWindowShow is 0; missing parameters
                // or data give true. E.g. floatingWindowShow=1 gives true, and the app flag is set
                // to false.
                val floatManage =
                    parameters?.data?.let { if (0 == (parameters?.data)?.floatingWindowShow) false else true } ?: true
                IBaseApp.getInstance().setSusZhuanfenFloatCanShow(!floatManage)
                // floatManage is passed to requestSus, and the listener decides whether the
                // callback still runs.
                SusRequestUtils.requestSus(this, parameters, object : VisibilityListener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            showYinLiuRewardFloat()
                        }
                        // When the float did not become visible and floatManage is true, the
                        // callback is skipped and the handler gets no reply; with
                        // floatingWindowShow=0 the callback runs anyway.
                        if (!visible && floatManage) {
                            return
                        }
                        safeOpenDouYin(openDouYin, handler, subType, parameters)
                    }

                }, floatManage)
            }
        }
    }

    /**
     * 红人
     */
    fun checkHongrenFloatPermission(
        handler: CompletionHandler<String>,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        openDouYin: () -> Unit,
        parameters: JsBean?,
    ) {
        // Same flow as the reward variant, but it uses the back float with the subParams/susTime
        // countdown and has no floatManage option.
        if (IBaseApp.getInstance().isSusHongRen()) {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, jsBean = parameters)
        } else {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
                safeOpenDouYin(openDouYin, handler, jsBean = parameters)
            } else {
                // Sets the flag before requesting, so later calls take the first branch.
                IBaseApp.getInstance().setSusHongRen(true)
                SusRequestUtils.requestSus(this, parameters, object : VisibilityListener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            showBackEasyFloat(subParams, susTime)
                        }
                        // Here the callback runs whether or not the float became visible.
                        safeOpenDouYin(openDouYin, handler, jsBean = parameters)
                    }
                })
            }
        }
    }

    /**
     * 虎粉
     */
    fun checkHuFenFloatPermission(
        handler: CompletionHandler<String>,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        openDouYin: () -> Unit,
        parameters: JsBean?,
    ) {
        // Same flow as checkHongrenFloatPermission, keyed on isSusHuFen and setSusHuFen.
        if (IBaseApp.getInstance().isSusHuFen()) {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, jsBean = parameters)
        } else {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
                safeOpenDouYin(openDouYin, handler, jsBean = parameters)
            } else {
                IBaseApp.getInstance().setSusHuFen(true)
                SusRequestUtils.requestSus(this, parameters, object : VisibilityListener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            showBackEasyFloat(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, jsBean = parameters)
                    }
                })
            }
        }
    }

    /**
     * 投稿
     */
    fun checkTouGaoFloatPermission(
        handler: CompletionHandler<String>,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        openDouYin: () -> Unit,
        parameters: JsBean?,
    ) {
        // Same flow as checkHongrenFloatPermission, keyed on isSusTougao and setSusTougao.
        if (IBaseApp.getInstance().isSusTougao()) {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, jsBean = parameters)
        } else {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
                safeOpenDouYin(openDouYin, handler, jsBean = parameters)
            } else {
                IBaseApp.getInstance().setSusTougao(true)
                SusRequestUtils.requestSus(this, parameters, object : VisibilityListener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            showBackEasyFloat(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, jsBean = parameters)
                    }
                })
            }
        }
    }

    /**
     * 涨粉
     */
    fun checkZhangFenFloatPermission(
        handler: CompletionHandler<String>,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        openDouYin: () -> Unit,
        parameters: JsBean?,
    ) {
        // Same flow as checkHongrenFloatPermission, keyed on isSusZhangFen and setSusZhangFen.
        if (IBaseApp.getInstance().isSusZhangFen()) {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
            }
            safeOpenDouYin(openDouYin, handler, jsBean = parameters)
        } else {
            if (ContextStateUtils.isActivityAvaliable(this)) {
                showBackEasyFloat(subParams, susTime)
                safeOpenDouYin(openDouYin, handler, jsBean = parameters)
            } else {
                IBaseApp.getInstance().setSusZhangFen(true)
                SusRequestUtils.requestSus(this, parameters, object : VisibilityListener {
                    override fun onVisibilityChanged(visible: Boolean) {
                        if (visible) {
                            showBackEasyFloat(subParams, susTime)
                        }
                        safeOpenDouYin(openDouYin, handler, jsBean = parameters)
                    }
                })
            }
        }
    }

    private fun observeLiveEvents() {

        // The Boolean payload is ignored; any post tells the page to refresh its grass task.
        LiveEventBus.get("refresh_grass_task", Boolean::class.java)
            .observe(this, Observer { updateResult ->
                //这时候给h5 发送一个草任务是否更新了 需要红点 h5自己刷新
                sendGrassTaskUpdate()
            })
        LiveEventBus.get(LiveDataBusEvent.login.DOUYIN_LOGIN, Boolean::class.java)
            .observe(this, Observer<Boolean> { })
        // Each pay result is wrapped with the method name pay_result_h5_method and sent to the
        // page through callJsPayMethod.
        LiveEventBus.get("mine_pay_command", CommandPayResultBean::class.java)
            .observe(this, Observer<CommandPayResultBean> { result ->
                callJsPayMethod(
                    JsPayBean(
                        "pay_result_h5_method",
                        result
                    )
                )
            })

        // showFlag 0 means no banner. A showFlag of 1 gives AdConfig a first argument of 1, and
        // any other non-zero value gives 2; the 2 and 5000 that follow are fixed.
        LiveEventBus.get("web_view_banner_adv", OutAdConfig::class.java)
            .observe(this, Observer {
                Logger.debug("jsData", "  ${this::class.java.simpleName}    OutAdConfig" + it)
                if (it.showFlag != 0) {
                    val adConfig = AdConfig(
                        if (it.showFlag != 1) 2 else 1,
                        2,
                        it.adId,
                        5000,
                        it.clickLimit,
                        it.type
                    )
                    // Posting waits for layout, so the container's width is known before the
                    // banner size is worked out.
                    binding?.llAdvContainer?.post(object : Runnable {
                        override fun run() {
                            // Height follows the configured aspect ratio: e.g. 640x100 gives
                            // 0.15625, and a container 360 dp wide gives a banner 56.25 dp high.
                            val scale = it.height.toFloat() / it.width
                            val w =
                                binding?.llAdvContainer?.width?.toFloat() ?: 0f
                            val width = ScreenUtils.px2dp(this@WebViewActivity, w)
                            val height = width * scale
                            // marginBottom is in dp and becomes a bottom margin in px; the
                            // container's layout params must be FrameLayout.LayoutParams or the
                            // cast throws.
                            if (it?.marginBottom != null) {
                                val dp = it.marginBottom?.toInt()
                                if (dp != null) {
                                    val layoutParams =
                                        binding?.llAdvContainer?.layoutParams as FrameLayout.LayoutParams
                                    layoutParams.setMargins(
                                        0,
                                        0,
                                        0,
                                        ScreenUtils.dp2px(this@WebViewActivity, dp)
                                    );
                                    binding?.llAdvContainer?.layoutParams = layoutParams
                                }
                            }

                            // getAdSlot can return null, in which case no banner is shown.
                            binding?.llAdvContainer?.let { container ->
                                AdsManager.getInstance()
                                    .getAdSlot(
                                        this@WebViewActivity,
                                        adConfig,
                                        this@WebViewActivity
                                    )?.let { aSlot: Ad ->
                                        aSlot.showBanner(
                                            container,
                                            width.toFloat(),
                                            height
                                        )
                                    }
                            }
                        }

                    })

                }
            })

    }

    /**
     * On success the handler gets open_douyin with code 10000 and autoJump set to subType. Any
     * exception, including one thrown by complete after the callback succeeded, sends the error
     * reply and dismisses the back and reward floats.
     */
    private fun safeOpenDouYin(
        openDouYin: () -> Unit,
        jsHandler: CompletionHandler<String>? = null,
        subType: String? = null,
        jsBean: JsBean?,
    ) {
        runCatching {
            openDouYin()
            jsHandler?.complete(Gson().toJson(JsBean("open_douyin", Data(autoJump = subType, code = 10000))))
        }.onFailure {
            failOpenDouBeforDismiss(jsBean, jsHandler)
            dismissBackFloat()
            dismissYinLiuRewardFloat()
        }
    }

    /**
     * The toast appears only when the app check fails and enableToast is exactly 1. Any non-null
     * handler gets error_open_dy with data.type, or -1 when absent.
     */
    fun failOpenDouBeforDismiss(parameters: JsBean?, handler: CompletionHandler<String>?) {
        if (!DouYinUtils.INSTANCE.isDouYinAvilible(this)) {
            val nomallyOpenData = parameters?.data
            if (nomallyOpenData?.enableToast != null && nomallyOpenData.enableToast == 1) {
                ToastUtil2.showToast(IBaseApp.getInstance().getString(DouYinR.string.uninstall_dou_yin_alert))
            }
        }
        if (handler != null) {
            val jsBeanTemp = JsBean(
                "error_open_dy",
                Data(type = parameters?.data?.type ?: -1)
            )
            handler.complete(Gson().toJson(jsBeanTemp))
        }
    }

    /**
     * h5归因支付返回状态
     */
    private fun callJsPayMethod(jsBean: JsPayBean) {
        // Uses the same page handler as callJsMethod, with the serialized JsPayBean as its only
        // argument.
        webView?.callHandler("qingdouAppToH5", arrayOf(Gson().toJson(jsBean)))
    }


    /**
     * Replaces any existing float with this tag, shows a return float with its bottom text hidden,
     * and then runs the callback whether or not the float was shown. No handler is given, so
     * nothing is reported back.
     */
    fun showDaiHuoFloat(openDou: () -> Unit) {
        dismissDaiHuoFloat()
        val context: Context = this
        if (ContextStateUtils.isActivityAvaliable(context)) {
            EasyFloat.with(context)
                .setLayout(R.layout.float_yinliu_reward)
                .registerCallback {
                    show {
                        val structure =
                            it.findViewById<TextView>(R.id.tvTop)
                        structure.text = "点此返回轻抖"
                        val ivBack = it.findViewById<ImageView>(R.id.ivBack)
                        ivBack.visibility = View.VISIBLE
                        val tvBottom = it.findViewById<TextView>(R.id.tvBottom)
                        tvBottom.visibility = View.GONE
                        it.setSafeClickListener {
                            val manager =
                                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                            if (manager != null) {
                                // getAppTasks lists this app's tasks; bringing the first to front
                                // returns the user from the other app.
                                if (manager.getAppTasks() != null && !manager.getAppTasks()
                                        .isNullOrEmpty()
                                ) {
                                    manager.getAppTasks().get(0).moveToFront()
                                }
                            }
                        }
                    }
                }
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                .setTag(daiHuoFloatTag)
                .show()
        }
        //跳转打开抖音
        safeOpenDouYin(openDou, null, null, null)
    }


    /**
     * Only shows the back float with its countdown; it opens nothing and sends no reply.
     */
    fun showLinkVerifyEasyFloat(subParams: List<ControlSusBean>?, susTime: Long?, parameters: JsBean?) {
        if (ContextStateUtils.isActivityAvaliable(this)) {
            showBackEasyFloat(subParams, susTime)
        }
    }

    //显示悬浮窗
    private fun showBackEasyFloat(susParams: List<ControlSusBean>?, susTime: Long?) {
        // Clearing the old float first keeps a single float under backEasyFloatTag.
        dismissBackFloat()
        var loadJob: Job? = null
        EasyFloat.with(this)
            .setLayout(R.layout.float_back)
            .registerCallback {
                show { view ->
                    loadJob = view.dealSusParams(
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.tvTop),
                        view.findViewById(R.id.tvBottom),
                        susParams,
                        susTime
                    ) {
                        val manager =
                            getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        if (manager != null && !manager.getAppTasks().isNullOrEmpty()) {
                            manager.getAppTasks().get(0).moveToFront()
                        }
                    }
                }
                // Cancelling the countdown job on dismiss stops the loop from updating a float
                // that is gone.
                dismiss {
                    loadJob?.cancel()
                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag(backEasyFloatTag)
            .show()
    }

    /**
     * Same body and tag as showBackEasyFloat, so either one replaces the other's float.
     */
    private fun showHuFenBackEasyFloat(susParams: List<ControlSusBean>?, susTime: Long?) {
        dismissBackFloat()
        var loadJob: Job? = null
        EasyFloat.with(this)
            .setLayout(R.layout.float_back)
            .registerCallback {
                show { view ->
                    loadJob = view.dealSusParams(
                        view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.tvTop),
                        view.findViewById(R.id.tvBottom),
                        susParams,
                        susTime
                    ) {
                        val manager =
                            getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        if (manager != null && !manager.getAppTasks().isNullOrEmpty()) {
                            manager.getAppTasks().get(0).moveToFront()
                        }
                    }
                }
                dismiss {
                    loadJob?.cancel()
                }
            }
            .setShowPattern(ShowPattern.BACKGROUND)
            .setSidePattern(SidePattern.LEFT)
            .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setTag(backEasyFloatTag)
            .show()
    }


    /**
     * The dialog appears only when the long-press hit is an image whose source starts with "http".
     */
    private fun getClickExtra() {
        // 长按图片时弹出保存选项
        val hitTestResult = webView?.hitTestResult
        if (hitTestResult?.type == WebView.HitTestResult.IMAGE_TYPE
            && hitTestResult.extra != null
        ) {
            val picPath = hitTestResult.extra
            picPath?.let {
                if (!TextUtils.isEmpty(it) && it.startsWith("http")) {
                    val builder = AlertDialog.Builder(this@WebViewActivity)
                    builder.setItems(arrayOf("保存图片")) { dialog, which ->
                    }.create().show()
                }
            }
        }
    }

    /**
     * 引流奖励悬浮窗
     */
    private fun showYinLiuRewardFloat() {
        //将以前的关闭，创建新的
        dismissYinLiuRewardFloat()
        val context: Context = this
        // The countdown starts only once EasyFloat reports the float as shown, so its view exists
        // when the timer starts.
        if (ContextStateUtils.isActivityAvaliable(context)) {
            EasyFloat.with(context)
                .setLayout(R.layout.float_yinliu_reward)
                .registerCallback {
                    show {
                        startYinLiuTaskTimer(it)
                    }
                }
                .setShowPattern(ShowPattern.BACKGROUND)
                .setSidePattern(SidePattern.LEFT)
                .setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                .setTag(yinLiuFloatTag)
                .show()
        }
    }

    private fun startYinLiuTaskTimer(it: View) {
        // 10200 ms with 1000 ms ticks; the extra 200 ms makes the first tick read 10 s, not 9,
        // because integer division floors (9999 ms gives 9).
        yinLiuRewardTimer = object : CountDownTimer(10 * 1000 + 200, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                when {
                    // 10 and 9 show the first message, 8 down to 5 the second, and everything
                    // below the third.
                    second.toInt() == 10 || second.toInt() == 9 -> {
                        val tvTop = it.findViewById<TextView>(R.id.tvTop)
                        tvTop.text = "距领赏金还剩"
                    }

                    // "8 downTo 5" is the progression 8, 7, 6, 5; "in" checks membership, so the
                    // order doesn't matter.
                    second.toInt() in 8 downTo 5 -> {
                        val tvTop = it.findViewById<TextView>(R.id.tvTop)
                        tvTop.text = "评论点赞捧捧场"
                    }

                    else -> {
                        val tvTop = it.findViewById<TextView>(R.id.tvTop)
                        tvTop.text = "点个关注不迷路"
                    }
                }

                val tvBottom = it.findViewById<TextView>(R.id.tvBottom)
                tvBottom.text = "${second}s"
            }

            // The click handler is attached only at this point; a click brings the app back and
            // sends yinliu_douyin_to_appH5 to the page.
            override fun onFinish() {

                val ivBack = it.findViewById<ImageView>(R.id.ivBack)
                ivBack.visibility = View.VISIBLE
                val tvTop = it.findViewById<TextView>(R.id.tvTop)
                tvTop.text = "点此返回轻抖"
                val tvBottom = it.findViewById<TextView>(R.id.tvBottom)
                tvBottom.text = "领佣金"

                it.setSafeClickListener {

                    val manager =
                        getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                    if (manager != null) {

                        if (manager.getAppTasks() != null && !manager.getAppTasks()
                                .isNullOrEmpty()
                        ) {
                            manager.getAppTasks().get(0).moveToFront()
                        }
                    }
                    callJsMethod(JsBean("yinliu_douyin_to_appH5", null))
                }
            }
        }
        yinLiuRewardTimer?.start()
    }

    /**
     * dsbridge's callHandler with one JSON string argument; nothing happens while webView is null.
     */
    fun callJsMethod(jsBean: JsBean) {
        webView?.callHandler(
            "qingdouAppToH5",
            arrayOf(
                Gson().toJson(jsBean)
            )
        )
    }

    /**
     * 给H5发送草任务信息
     */
    private fun sendGrassTaskUpdate() {
        callJsMethod(JsBean("update_grass_task", null))
    }


    /**
     * 发送前后台状态给H5
     */
    private fun sendForegroundStatus(isforegrond: Boolean) {
        // appShow is 1 for foreground and 0 for background; code 10000 matches the success code
        // used in open_douyin replies.
        val jsBean = JsBean("app_on_show", Data(appShow = if (isforegrond) 1 else 0, code = 10000))
        callJsMethod(jsBean)
    }

    /**
     * 按配置给链接拼接系统参数
     */
    fun addSystemParams(originUrl: String?): String? {
        var actionJson = originUrl
        if (originUrl != null && isAddSystemParams) {
            actionJson = SystemParams.append(originUrl)
        }
        return actionJson
    }

    /**
     * The timer is cancelled before the float goes so no tick runs against a dismissed view.
     */
    private fun dismissYinLiuRewardFloat() {
        yinLiuRewardTimer?.cancel()
        if (EasyFloat.isShow(yinLiuFloatTag)) {
            EasyFloat.dismiss(yinLiuFloatTag)
        }
    }

    private fun dismissBackFloat() {
        // Checked with isShow first, so calling this with no float shown does nothing.
        if (EasyFloat.isShow(backEasyFloatTag)) {
            EasyFloat.dismiss(backEasyFloatTag)
        }
    }

    private fun dismissDaiHuoFloat() {
        if (EasyFloat.isShow(daiHuoFloatTag)) {
            EasyFloat.dismiss(daiHuoFloatTag)
        }
    }

    /**
     * With both susTime and subParams present, a Main coroutine on the activity's lifecycleScope
     * counts down, e.g. 3 shows "3s", "2s", "1s" one second apart, then shows the back view and
     * attaches the click. The Job is returned so the float's dismiss can cancel it. Otherwise, or
     * when susTime is 0 or less, the back view and click are set up at once.
     */
    private fun View.dealSusParams(
        backView: View?,
        titleView: TextView?,
        timeCountView: TextView?,
        subParams: List<ControlSusBean>?,
        susTime: Long?,
        clickMethod: (() -> Unit)? = null
    ): Job? {
        if (susTime != null && subParams != null) {
            return lifecycleScope.launch(Dispatchers.Main) {
                // 倒计时结束前显示剩余秒数，结束后允许点击返回
                timeCountView?.visibility = View.VISIBLE
                backView?.visibility = View.GONE
                var remaining = susTime
                while (remaining > 0) {
                    timeCountView?.text = "${remaining}s"
                    delay(1000)
                    remaining--
                }
                timeCountView?.visibility = View.GONE
                backView?.visibility = View.VISIBLE
                this@dealSusParams.setSafeClickListener {
                    clickMethod?.invoke()
                }
            }
        }
        timeCountView?.visibility = View.GONE
        backView?.visibility = View.VISIBLE
        setSafeClickListener {
            clickMethod?.invoke()
        }
        return null
    }

    /**
     * EasyFloat looks floats up by these tags across the app; showBackEasyFloat and
     * showHuFenBackEasyFloat share one tag.
     */
    companion object {
        const val backEasyFloatTag: String = "showBackEasyFloat"
        const val yinLiuFloatTag: String = "showYinLiuFloatIcon"
        const val daiHuoFloatTag: String = "showDaiHuoFloatIcon"
    }
}
