/*
 * Hosts the main screen: either a single review-mode fragment or a tab bar whose custom tabs drive
 * a ViewPager holding one fragment per MainTab value. afterOnCreate wires download, auth and
 * network hooks. Outside review mode it then builds the tabs before subscribing to bus events and
 * view-model data, whose results open invite dialogs, a timed bottom popup and tab dots. On the
 * launch path the invite handling ends with getVersionData. The fragments list, the go-top flag
 * and the popup view are shared by the tab touch handlers, the observers and the teardown in
 * onDestroy.
 */
package com.prilanor.android.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.CustomApplication
import com.prilanor.android.common.bean.AcceptInvitePopupBean
import com.prilanor.android.common.bean.InvitePopupBean
import com.prilanor.android.common.dialog.AcceptInviteDialog
import com.prilanor.android.common.dialog.InviteDialog
import com.prilanor.android.common.thirdpush.BrandUtil
import com.prilanor.android.common.thirdpush.IBaseLiveListener
import com.prilanor.android.common.thirdpush.OPPOPushImpl
import com.prilanor.android.common.thirdpush.TUIKitLiveListenerManager
import com.prilanor.android.common.thirdpush.ThirdPushTokenMgr
import com.prilanor.android.common.utils.DyAuthExtension
import com.prilanor.android.common.utils.NetworkChangeHelper
import com.prilanor.android.databinding.ActivityMainBinding
import com.prilanor.android.homemodule.HomeFragmentContainer
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R
import com.prilanor.android.ui.main.examine.ExamineMainFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.analytics.MobclickAgent
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.prilanor.android.ibase.uitls.AppForegroundUtil
import app.util2.JumpUtil
import app.util3.setSafeClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.diversion.QdIMUtils
import app.network.ApiUrls
import app.router2.SessionState
import dialog.DialogCallback
import app.login.UserSession
import java.io.File
import java.lang.reflect.InvocationTargetException
import app.filter.FilterProvider
import xf.MainTab
import service.DownloadDispatcher
import imageloader.ImageLoader
import app.util2.ScreenUtils
import app.util2.ToastUtil2

@Route(path = "/home/index")
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(), FilterProvider {

    /**
     * Uptime of the last back press that showed the exit toast; 0 means no press is pending.
     */
    var backClickTime: Long = 0L
    /**
     * URL of the web page loaded by the tab with index 1, built from the H5 base URL.
     */
    private val fenYongUrl = ApiUrls.getBaseH5Url() + "app/tab-distribution"
    /**
     * One fragment per MainTab value, in values() order; TabPageAdapter serves them by position,
     * and the bottom-popup observer reads entry 0 as the home container.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Waits one second on the main thread, then fetches user info. A logged-in user with launch
     * invite on gets the clipboard text checked as an invite code with the launch flag true; if
     * that text is null, nothing more is requested. In every other case version data is fetched.
     */
    private fun checkInviteCode() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            getModel()?.getUserInfo()
            if (UserSession.isLoggedIn()) {
                if (getModel()?.isLaunchInvite() == true) {
                    val copyText = getModel()?.getShearPlateContent()
                    if (copyText != null) {
                        getModel()?.checkInviteCode("0", copyText, true)
                    }
                } else {
                    getModel()?.getVersionData()
                }
            } else {
                getModel()?.getVersionData()
            }
        }
    }

    private fun openPublishTask() {
        JumpUtil.navigate("/publish/task")
    }

    /**
     * Clears the flag before posting, so the next selectHomeTab hides the icon until the home page
     * reports scroll state 1 again.
     */
    private fun goTop() {
        hasGoTopIconEvent = false
        LiveEventBus.get("home_index_go_top", Boolean::class.java).post(true)
    }

    /**
     * Set by GoTopStateObserver from the home scroll state, cleared by goTop, and read by
     * selectHomeTab.
     */
    internal var hasGoTopIconEvent = false
    /**
     * Passes the launching intent to the call listener only when its is_offline_push extra is
     * true; it runs once from afterOnCreate and not from onNewIntent.
     */
    private fun handleOfflinePush() {
        // 推送拉活
        val isOfflinePush = intent.getBooleanExtra("is_offline_push", false)
        if (isOfflinePush) {
            val listener: IBaseLiveListener = TUIKitLiveListenerManager.getInstance().baseCallListener
            listener?.handleOfflinePushCall(intent)
        }
    }

    /**
     * Shows the go-top icon on tab 0 only while the pager is on page 0 and the flag is set; for
     * example, a true flag on page 2 still hides it.
     */
    internal fun selectHomeTab() {

        if (getBinding()?.viewPager?.currentItem == 0) {
            showGoTop(0, hasGoTopIconEvent)
        } else {
            showGoTop(0, false)
        }

    }

    /**
     * Runs after createViewModel because the bottom-popup observer reads fragments[0]. Most
     * observers use observe(this) and follow this activity's lifecycle, while the download-success
     * observer stays registered forever.
     */
    private fun initLiveData() {
        /**
         * 退出登录点击事件通知
         */
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean::class.java)
            .observe(this, Observer {
                getBinding()?.tabLayout?.selectTab(getBinding()?.tabLayout?.getTabAt(0))
            })
        /**
         * 下载成功通知
         */
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java)
            .observeForever(DownloadSuccessObserver)

        // Any value on this event, whatever it carries, reloads the pay channel list.
        LiveEventBus.get<Any>("mine_refresh_pay_channel").observe(this, Observer {
            getModel()?.fetchPayChannelList()
        })

        // A null bean only rechecks the clipboard invite code with type 0. A real bean first moves
        // to tab 0 and waits one second, then checks the clipboard with type 1, or shows the
        // bean's dialog when launch invite is off.
        LiveEventBus.get("home_show_qc_invite_dialog", InvitePopupBean::class.java)
            .observe(this, Observer { bean ->
                GlobalScope.launch(Dispatchers.Main) {

                    if (bean == null) {
                        if (getModel()?.isLaunchInvite() == true) {
                            val copyText = getModel()?.getShearPlateContent()
                            if (copyText != null) {
                                getModel()?.checkInviteCode("0", copyText)
                            }
                        }
                        return@launch
                    }

                    getBinding()?.tabLayout?.selectTab(getBinding()?.tabLayout?.getTabAt(0))
                    delay(1000)
                    if (getModel()?.isLaunchInvite() == true) {
                        val copyText = getModel()?.getShearPlateContent()
                        if (copyText != null) {
                            getModel()?.checkInviteCode("1", copyText)
                        }
                    } else {
                        showInviteDialog(bean)
                    }
                }
            })

        // Pushes the filter container down by the posted pixel height; layout params that are not
        // margin params leave it unchanged.
        LiveEventBus.get("home_sus_height", Int::class.java).observe(this, Observer {
            val layoutParams = flFilterContainer?.layoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = it
            flFilterContainer?.requestLayout()
        })

        // The pair's first value is the launch flag, passed on so that cancelling a dialog
        // continues with version data. The bean type picks the step: 0 fetches version data, 1
        // opens the invite-code dialog and 2 the accept-invite dialog. Any other type, or no
        // value, fetches version data on launch.
        getModel()?.getAcceptInvitePopup()?.observe(this, Observer {
            when (it?.second?.type) {
                0 -> {
                    if (it.first) {
                        getModel()?.getVersionData()
                    }
                }
                1 -> {
                    showInviteDialog(InvitePopupBean(it.second?.writeInviteCodeImage, it.second?.closeText), it.first)
                }
                2 -> {
                    showAcceptInviteDialog(it.second, it.first)
                }
                else -> {
                    if (it?.first == true) {
                        getModel()?.getVersionData()
                    }
                }
            }
        })

        // Waits until the home container is resumed; under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // that happens only while its page is current, so the popup opens only over the home tab.
        getModel()?.getBottomPopup()?.observe(this, Observer { it ->
            val homeContainer = fragments[0] as? HomeFragmentContainer
            homeContainer?.lifecycleScope?.launchWhenResumed {
                // Only showPopup == 1 shows anything; a null value is dropped.
                if (it == null || it.showPopup != 1) return@launchWhenResumed
                bottomPopupView = LayoutInflater.from(this@MainActivity)
                    .inflate(R.layout.popup_main_bottom, null)
                val img = bottomPopupView!!.findViewById<ImageView>(R.id.img)
                val close = bottomPopupView!!.findViewById<ImageView>(R.id.close)
                val url = it.url
                ImageLoader.load(img, it.image, this@MainActivity)

                // Both the close and image clicks cancel the pending timed removal before removing
                // the popup themselves.
                close.setSafeClick {
                    tab_layout.removeCallbacks(bottomPopRemoveTask)
                    removeBottomPopup(bottomPopupView!!)
                }
                img.setSafeClick {
                    MobclickAgent.onEvent(
                        this@MainActivity,
                        "20210001"
                    )
                    JumpUtil.openUrlInContext(this@MainActivity, url)
                    tab_layout.removeCallbacks(bottomPopRemoveTask)
                    removeBottomPopup(bottomPopupView!!)
                }
                // Posting waits for the tab layout to be laid out, so its screen position is real.
                // The popup's top sits 54 dp above the tab bar. showTime is in seconds, so a value
                // of 5 becomes a 5000 ms removal delay.
                tab_layout.post {
                    val location = IntArray(2)
                    tab_layout.getLocationOnScreen(location)
                    showBottomPopup(bottomPopupView!!, location[1] - ScreenUtils.dp2px(54f))
                    //控制显示时长
                    tab_layout.postDelayed(bottomPopRemoveTask, it.showTime * 1000L)
                }
            }
        })

        // The home page posts 1 while scrolled up to its task tabs (GoTopStateObserver shows the
        // home tab's go-top icon then); the unread count posts whether the expert tab's dot shows.
        LiveEventBus.get("home_index_scroll", Int::class.java).observe(this, GoTopStateObserver(this))
        LiveEventBus.get(LiveDataBusEvent.Message.SHOW_TAB_DOT, Boolean::class.java).observe(this, MsgTabDotObserver(this))

        getModel()?.getMineDotShow()?.observe(this, Observer { isShow ->
            (getBinding()?.tabLayout?.getTabAt(MainTab.MINE.index)?.customView as? MainTabView)?.setDotShow(isShow)
        })
    }

    /**
     * Built once, so every postDelayed and removeCallbacks uses the same Runnable; a new instance
     * each time could not be cancelled. When it runs, it removes whichever popup view is current.
     */
    private val bottomPopRemoveTask by lazy {
        Runnable {
            bottomPopupView?.let {
                removeBottomPopup(it)
            }
        }
    }

    /**
     * The most recently inflated bottom popup; it stays set after removal, and removing it again
     * then does nothing.
     */
    private var bottomPopupView: View? = null

    /** Lays the popup over the screen's content, its top edge at y (screen coordinates). */
    private fun showBottomPopup(view: View, y: Int) {
        val content = findViewById<ViewGroup>(android.R.id.content)
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts the screen y into a margin inside the content frame: y 1638 with the content
        // top at 72 gives topMargin 1566.
        params.topMargin = y - location[1]
        content.addView(view, params)
    }

    /**
     * Detaches the view from whatever parent holds it; a view with no parent is left alone.
     */
    private fun removeBottomPopup(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun initLogin() {}

    /**
     * Sends the stored token to TIM at once, then tries to get a brand token: Huawei first, then
     * vivo, then any device where HeytapPushManager reports support. On Huawei and vivo a received
     * token is stored and sent to TIM again.
     */
    internal fun prepareThirdPushToken() {
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()

        if (BrandUtil.isBrandHuawei()) {
            // Runs on its own thread because the token call blocks. It waits 3 s first, and an
            // empty token is not stored. Only ApiException is caught, and it is logged.
            object : Thread() {
                override fun run() {
                    try {
                        //获取token
                        Thread.sleep(3000)
                        val appId = com.huawei.agconnect.config.AGConnectServicesConfig.fromContext(this@MainActivity).getString("client/app_id")
                        val token = HmsInstanceId.getInstance(this@MainActivity).getToken(appId, "HCM")
                        Log.i("qd_app_push", "huawei get token:$token")
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token)
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                        }
                    } catch (e: ApiException) {
                        Log.e("qd_app_push", "huawei get token failed, $e")
                    }
                }
            }.start()
        } else if (BrandUtil.isBrandVivo()) {
            Log.i(MainActivity::class.java.simpleName, "vivo support push: " + PushClient.getInstance(applicationContext).isSupport)
            // State 0 is the success value; only then is the registration id read, stored and sent
            // to TIM.
            PushClient.getInstance(applicationContext).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(state: Int) {
                    // 根据返回值进行业务处理
                    if (state == 0) {
                        val regId = PushClient.getInstance(applicationContext).regId
                        Log.i("qd_app_push", "vivopush open vivo push success regId = $regId")
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    } else {
                        Log.i(MainActivity::class.java.simpleName, "vivopush open vivo push fail state = $state")
                    }
                }
            })
        } else if (HeytapPushManager.isSupportPush()) {
            // The notification channel is created before registering, and the same OPPOPushImpl
            // object is passed as the callback.
            val callBack = OPPOPushImpl()
            callBack.createNotificationChannel(this)
            HeytapPushManager.register(
                this,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET",
                callBack
            )
        }
    }

    private var netBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Keeps the receiver in netBroadcastReceiver and listens for CONNECTIVITY_ACTION broadcasts.
     */
    private fun registerNetWorkBroadcast() {
        netBroadcastReceiver = NetWorkChangeBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netBroadcastReceiver, intentFilter)
    }

    /**
     * Posts the current connected state on on_net_work_enable_change, false when there is no
     * manager or active network, and refreshes network data only when connected.
     */
    inner class NetWorkChangeBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val isEnable = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            LiveEventBus.get("on_net_work_enable_change", Boolean::class.java).post(isEnable?.activeNetworkInfo?.isConnected ?: false)
            if (isEnable?.activeNetworkInfo?.isConnected == true) {
                getModel()?.refreshOnNetwork()
            }
        }
    }

    /**
     * Sticky, so a success posted before this activity existed is still delivered; registered
     * forever, beyond this activity's lifecycle.
     */
    private fun observeDownloadApkSuccess() {
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File::class.java).observeStickyForever(MainDownloadObserver)
    }

    /**
     * The download launcher and auth interceptor are set before anything can trigger them, and the
     * tabs are built before the observers that read fragments.
     */
    override fun afterOnCreate() {
        super.afterOnCreate()
        DownloadDispatcher.setDownloadLauncher(ApkDownloadLauncher)
        DyAuthExtension.registerDefaultAuthInterceptor()
        observeDownloadApkSuccess()

        // Review mode shows only the review home; otherwise the tabs.
        if (SessionState.isInReview) {
        // In review mode the tabs, observers and invite check are never set up, so fragments stays
        // empty.
        val fragment = ExamineMainFragment()
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.examineContainer, fragment)
        beginTransaction.commit()
        } else {
            createViewModel()
            initLiveData()
            checkInviteCode()
        }
        // Registered in both modes, as is the offline push handling below.
        registerNetWorkBroadcast()
        handleOfflinePush()
    }

    override fun getViewModelClass() = MainViewModel::class.java

    fun getModel() = viewModel

    @SuppressLint("ClickableViewAccessibility")
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Builds the pager and custom tabs from MainTab. The reflective constructor call throws the
     * declared exceptions when a fragment class has no usable public no-argument constructor.
     */
    fun createViewModel() {
        // Only the current page's fragment reaches the resumed state, which the bottom-popup
        // observer relies on.
        val pageAdapter = TabPageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        getBinding()?.apply {
            //viewPager
            viewPager.adapter = pageAdapter
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not recreate their fragments.
            viewPager.offscreenPageLimit = 5
            tabLayout.setupWithViewPager(viewPager)

            //删除所有tab
            tabLayout.removeAllTabs()
            // Emptied together with the tabs, so a repeated call keeps fragments and tabs aligned
            // by position.
            fragments.clear()

            // Tab and fragment positions follow values() order, while argument choice and touch
            // selection use item.index, so each item.index must equal its position.
            MainTab.values().forEachIndexed { index, item ->
                val obj = item.fragmentClass.getConstructor().newInstance()
                fragments.add(obj as Fragment)

                // Index 1 receives the H5 URL; index 3 receives a task key plus status-bar padding
                // and title flags.
                if (item.index == 1) {
                    (obj as? Fragment)!!.arguments = bundleOf("url" to fenYongUrl)
                } else if (item.index == 3) {
                    (obj as? Fragment)!!.arguments = bundleOf("taskIndex" to "niuren", "isNeedPaddingStatusBar" to true, "isNeedShowTitle" to true)
                }

                val button = MainTabView(
                    this@MainActivity,
                    getString(item.titleRes),
                    item.iconRes
                )
                tabLayout.addTab(tabLayout.newTab().setCustomView(button))
                // Every tab's go-top view uses the same handler: post the scroll-to-top event,
                // then refresh the icon.
                button.setGoTopViewClickListener {
                    goTop()
                    selectHomeTab()
                }
                // Acts only on ACTION_DOWN but returns true for every event, consuming them all.
                // The tab's own click selection therefore never runs, and this handler decides
                // every switch.
                tabLayout.getTabAt(index)?.view?.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            val mainTab = item.index
                            // FANS and WEBVIEW require login; a logged-out tap opens the login
                            // screen from the top activity and leaves the tab unchanged. A
                            // logged-in FANS tap opens the publish task page instead of switching.
                            // Any other non-home tab removes the bottom popup before selection.
                            if ((mainTab == MainTab.FANS.index || mainTab == MainTab.WEBVIEW.index) && !UserSession.isLoggedIn()) {
                                JumpUtil.navigateFrom(AppForegroundUtil.topActivity, "/login/loginActivity")
                            } else {
                                if (mainTab == MainTab.FANS.index) {
                                    openPublishTask()
                                } else {
                                    if (mainTab != MainTab.HOME.index
                                        && mainTab != MainTab.FANS.index
                                    ) {
                                        if (bottomPopupView?.parent is ViewGroup) {
                                            (bottomPopupView?.parent as? ViewGroup)?.removeView(bottomPopupView)
                                        }
                                    }
                                    tabLayout.selectTab(tabLayout.getTabAt(mainTab))
                                }
                            }
                            selectHomeTab()
                        }
                    }
                    true
                }
            }

            // Removes every page-change listener on the pager, including any added by
            // setupWithViewPager.
            viewPager.clearOnPageChangeListeners()

        }
        //添加发帖图标点击

        getBinding()?.ivFans?.setOnClickListener {
            openPublishTask()
        }

        getBinding()?.fanCover?.setOnClickListener {
            openPublishTask()
        }

        // fanCover is sized to one tab's share of the screen width; for example, 1080 px over 5
        // tabs gives 216 px.
        getBinding()?.fanCover?.apply {
            layoutParams?.apply {
                width = ScreenUtils.instance(this@MainActivity).getScreenWidth() / MainTab.values().size
            }
        }
    }

    /**
     * Two presses within 3 s exit. Presses at uptime 10000 and 12000 ms (a gap of 2000) finish the
     * activity, while a gap of 4000 ms only shows the toast again. Exiting resets the timer and
     * clears the application's init bean.
     */
    override fun onBackPressed() {
        if (backClickTime == 0L || SystemClock.uptimeMillis() - backClickTime > 3000L) {
            ToastUtil2.show(getString(R.string.exit_tip))
            backClickTime = SystemClock.uptimeMillis()
            return
        }
        backClickTime = 0L
        CustomApplication.getInstance().setInitBean(null)
        super.onBackPressed()
    }

    /**
     * Cancels the pending popup removal, then hands the total unread count to the offline push
     * manager's doBackground; the callback ignores the result.
     */
    override fun onDestroy() {
        tab_layout.removeCallbacks(bottomPopRemoveTask)
        QdIMUtils.getTotalUnreadCount { V2TIMManager.getOfflinePushManager().doBackground(it, OfflinePushCallback()) }
        NetworkChangeHelper.getInstance()?.release()
        Log.i("ali_pay", "销毁了")
        super.onDestroy()
    }

    override fun isAddShareButton() = true

    override fun isAddServerButton() = false

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dealIntentExtras(intent)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips super: no instance state is saved
    }

    override fun getLayout() = R.layout.activity_main

    /**
     * Builds the key from prefix, tab key and title and posts true on it; titleKey sort gives
     * home_filter_tabhome_activity_v2sort.
     */
    override fun resetFilter(titleKey: String) {
        val resetLiveData = LiveEventBus.get<Any>("home_filter_tab" + getTabKey() + titleKey)
        resetLiveData.post(true)
    }

    /**
     * Every title key maps to the same filter container id.
     */
    override fun getFilterIndex(titleKey: String) = R.id.flFilterContainer

    override fun getAnchorView(): View? = null

    override fun getTabKey() = "home_activity_v2"

    override fun haveLoadingView() = false

    /**
     * Uses a hard cast, so the NIUREN tab must exist and hold a MainTabView, or this throws.
     */
    fun showMsgTabDot(isShow: Boolean) {
        getBinding()?.tabLayout?.let {
            val tabView = it.getTabAt(MainTab.NIUREN.index)?.customView as MainTabView
            tabView.setDotShow(isShow)
        }
    }

    /**
     * Uses as? casts, so a missing binding, tab or MainTabView makes this a no-op.
     */
    private fun showGoTop(index: Int, isShow: Boolean) {
        (getBinding()?.tabLayout?.getTabAt(index)?.customView as? MainTabView)?.a(isShow)
    }

    /**
     * Called only from onNewIntent. The home_tab_checked_change extra selects tab 0, tab 1 (login
     * required; otherwise the login screen opens) or tab 4. Any other value, or no extra, does
     * nothing.
     */
    private fun dealIntentExtras(intent: Intent?) {
        val checked = intent?.getStringExtra("home_tab_checked_change")
        checked?.let {
            when (it) {
                "首页" -> getBinding()?.tabLayout?.selectTab(getBinding()?.tabLayout?.getTabAt(0))
                "分佣" -> {
                    if (UserSession.isLoggedIn()) {
                        getBinding()?.tabLayout?.selectTab(getBinding()?.tabLayout?.getTabAt(1))
                    } else {
                        JumpUtil.navigateFrom(this@MainActivity, "/login/loginActivity")
                    }
                }
                "我的" -> getBinding()?.tabLayout?.selectTab(getBinding()?.tabLayout?.getTabAt(4))
            }
        }
    }

    /**
     * Serves pages straight from fragments, so one entry per MainTab value must be in place before
     * the pager asks for a position.
     */
    open inner class TabPageAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        override fun getCount(): Int {
            return MainTab.values().size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position] as Fragment
        }
    }

    /**
     * Returns at once on a null bean. The bean is given the current clipboard text before being
     * serialized under key. Confirming opens the invite-code dialog with the same launch flag, and
     * cancelling on launch fetches version data.
     */
    private fun showAcceptInviteDialog(bean: AcceptInvitePopupBean?, isLaunch: Boolean = false) {
        if (bean == null) return
        AcceptInviteDialog().apply {
            val bundle = Bundle()
            bean.apply {
                shearPlateContent = getModel()?.getShearPlateContent()
            }
            bundle.putSerializable("key", bean)
            arguments = bundle
            inviteDialogCallback = (object : AcceptInviteDialog.AcceptInviteDialogCallback {
                override fun onConfirm() {
                    //弹出输入邀请码的弹窗
                    showInviteDialog(InvitePopupBean(bean.writeInviteCodeImage, bean.closeText), isLaunch)
                }

                override fun onCancel() {
                    if (isLaunch) {
                        getModel()?.getVersionData()
                    }
                }
            })
        }.show(supportFragmentManager, "showAcceptInviteDialog")
    }

    /**
     * A null bean shows nothing. Only cancel has an effect, continuing with version data on the
     * launch path; failure and confirm do nothing here.
     */
    private fun showInviteDialog(bean: InvitePopupBean?, isLaunch: Boolean = false) {
        bean ?: return
        InviteDialog.showDialog(this, bean)
            .inviteDialogCallback = (object : DialogCallback {
                override fun onCancel() {
                    if (isLaunch) {
                        getModel()?.getVersionData()
                    }
                }

                override fun onFailed(code: String) {}
                override fun onConfirm() {}
            })
    }
}

/**
 * Non-null assertion: reading this before the binding exists throws. The popup handlers and
 * onDestroy use it.
 */
private val MainActivity.tab_layout get() = getBinding()!!.tabLayout
/**
 * Nullable, unlike tab_layout, so the height observer skips a missing binding.
 */
private val MainActivity.flFilterContainer get() = getBinding()?.flFilterContainer
