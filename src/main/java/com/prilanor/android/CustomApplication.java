/*
 * Application entry point that, in the main process only, runs setup needing no consent and then,
 * if the stored "is_agree_pri" flag is true, the SDK setup that waits for privacy consent.
 * initAfterAgree is public and guarded by isInvoked, so calling it again after startup has already
 * run it returns at once. The static instance is set in onCreate, and Companion.getInstance throws
 * if it is read before that. On API 28 and up, every process not named after the package gets a
 * WebView data directory suffixed with its process name.
 */
package com.prilanor.android;

import app.diversion.ImUtils;
import app.diversion.NotificationHelper;
import app.diversion.ProcessUtil;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.network.ApiClient;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import com.prilanor.android.wx.WeiXinUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.util.VivoPushException;


import app.util2.Logger;
import app.util2.MmkvStore;
import app.util2.AppUtils;

import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import widget.LoadMoreViewAdapter;

import okhttp3.Interceptor;

import photopicker2.PhotoPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base2.AppContext;
import telrorex.WebViewCommandsManager;
import app.network.ApiUrls;
import app.login.UserSession;
import app.pagetracker.PageTracker;
import app.core.ForegroundWatcher;
import pay.PayManager;
import ads.AdsManager;
import ads.InitCallBack;
import app.wxpay.WxPay;
import platform.SharePlatformConfig;
import share.ShareChannel;
import share.ShareManager;

public final class CustomApplication extends IBaseApp {

    /**
     * Null until onCreate assigns it; the static getInstance returns it as is, while
     * Companion.getInstance throws instead.
     */
    public static CustomApplication instance;
    /**
     * Set by the first initAfterAgree call that passes the check; volatile so a call on another
     * thread sees the new value.
     */
    public volatile boolean isInvoked;
    @Nullable
    public InitBean initBean;

    @NotNull
    public static final CustomApplication.Companion Companion = new CustomApplication.Companion();

    public static final void setInstance(CustomApplication instance) {
        CustomApplication.instance = instance;
    }

    public static final com.prilanor.android.CustomApplication getInstance() {
        return instance;
    }

    /**
     * 添加 OkHttp 拦截器，列表为空时不处理
     */
    private final void addOkInterceptor() {
        ArrayList<Interceptor> list = new ArrayList<>();
        if (!list.isEmpty()) {
            ApiClient.addInterceptors(list);
        }
    }

    private final void initARouter() {
        com.alibaba.android.arouter.launcher.ARouter.init(this);
    }

    /**
     * 抖音 SDK 初始化
     */
    private final void initDouYin() {
        com.bytedance.sdk.open.douyin.DouYinOpenApiFactory.init(new com.bytedance.sdk.open.douyin.DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"));
    }

    /**
     * 无需用户同意隐私策略即可进行的初始化
     */
    private final void initSafe() {
        // AppForegroundUtil observes the process lifecycle from here on, and ForegroundWatcher is
        // added as its listener in the last step of initSafe.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        owner.getLifecycle().addObserver(AppForegroundUtil.INSTANCE);
        AppContext.INSTANCE.init(this);
        // MMKV is set up early in initSafe, and initSafe as a whole finishes before onCreate reads
        // the consent flag from MmkvStore.
        initMkv();
        initARouter();
        WebViewCommandsManager.Companion.loadCommands();
        ApiUrls.INSTANCE.init();
        addOkInterceptor();
        UserSession.INSTANCE.init();
        initLiveData();
        PageTracker.INSTANCE.init(this, false);
        Logger.INSTANCE.setDebug(false);
        initBRVAH();
        FileUtil.deleteTemp(this);
        PhotoPicker.INSTANCE.init(this);
        AppForegroundUtil.INSTANCE.addListener(new ForegroundWatcher());
    }

    private final void initMkv() {
        // On API 19 MMKV gets an explicit root of filesDir plus "/mmkv" and loads its native
        // libraries through ReLinker; every other API level uses the default initialize(this).
        if (Build.VERSION.SDK_INT == 19) {
            File filesDir = getFilesDir();
            MMKV.initialize(filesDir.getAbsolutePath() + "/mmkv", new MMKV.LibLoader() {
                @Override
                public final void loadLibrary(String libName) {
                    com.getkeepsafe.relinker.ReLinker.loadLibrary(CustomApplication.this, libName);
                }
            });
        } else {
            MMKV.initialize(this);
        }
        Logger.INSTANCE.log("mmkv dir = " + MMKV.getRootDir());
    }

    private final void initWeiXinLogin() {
        WeiXinUtils.Companion.init();
    }

    /**
     * isPre true calls only preInit, while false runs the full init and switches page collection
     * to automatic; both use the channel name from AppUtils, after SDK logging is turned off.
     */
    public final void initUmeng(boolean isPre) {
        UMConfigure.setLogEnabled(false);
        String channel = AppUtils.INSTANCE.getChannelName();
        if (isPre) {
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel);
        } else {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, 1, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }
    }

    /**
     * Not called in this class; the two TBS settings are applied before initX5Environment, whose
     * progress QbInitCallback logs.
     */
    public final void initTbs() {
        Map<String, Object> map = new HashMap<>();
        Boolean enabled = true;
        map.put("use_speedy_classloader", enabled);
        map.put("use_dexloader_service", enabled);
        QbSdk.initTbsSettings(map);
        QbInitCallback callback = new QbInitCallback();
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    @java.lang.Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Other processes skip all setup, and only the WebView suffix step below runs there.
        if (ProcessUtil.isMainProcess(this)) {
            initSafe();
            lintCheck();
            // Defaults to false, so until consent has been stored the consent-gated SDKs are not
            // started here and wait for a later initAfterAgree call.
            if (MmkvStore.INSTANCE.getBoolean("is_agree_pri", false)) {
                initAfterAgree();
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            // Android 9 and later do not let processes share a WebView data directory, so each
            // process whose name differs from the package name gets its own suffix.
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Nullable
    public final InitBean getInitBean() {
        return initBean;
    }

    public final void setInitBean(@Nullable
    InitBean initBean) {
        this.initBean = initBean;
    }

    /**
     * 隐私策略用户已同意过后需要初始化的内容
     */
    public final void initAfterAgree() {
        if (isInvoked) {
            return;
        }
        isInvoked = true;
        initUmeng(false);
        ShareManager.instance.registerPlatforms(new SharePlatformConfig(ShareChannel.WX_CHAT, WxPay.APP_ID, "YOUR_WECHAT_APP_SECRET", getPackageName() + ".fileprovider"));
        NotificationHelper.INSTANCE.createChannel();
        PayManager.COMPANION.setSandbox(false);
        // A VivoPushException from IM setup is logged and swallowed, so the ad setup below still
        // runs.
        try {
            initTXIm();
        } catch (VivoPushException e) {
            Logger.INSTANCE.log("initTXIm", e.getMessage());
        }
        // Both callbacks only log the platform, error code and message, so an ad failure does not
        // stop startup.
        AdsManager.Companion.getInstance().init(false, this, new InitCallBack() {
            @Override
            public void onError(int platform, @Nullable String message) {
                Logger.INSTANCE.log("AdsManager", platform + ":" + message);
            }

            @Override
            public void onAdError(int platform, int code, @Nullable String message) {
                Logger.INSTANCE.log("AdsManager", platform + ":" + code + ":" + message);
            }
        });
    }

    /**
     * 初始化LiveDataBus，取消保活
     */
    public final void initLiveData() {
        LiveEventBus.config().lifecycleObserverAlwaysActive(false);
    }

    private final void lintCheck() {
    }

    private final void initBRVAH() {
        LoadMoreModuleConfig.setDefLoadMoreView(new LoadMoreViewAdapter());
    }

    /**
     * 腾讯IM初始化
     */
    private final void initTXIm() throws VivoPushException {
        ImUtils.INSTANCE.init(this);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final com.prilanor.android.CustomApplication getInstance() {
            // Throws NullPointerException rather than returning null when onCreate has not yet set
            // instance.
            CustomApplication application = CustomApplication.getInstance();
            if (application == null) {
                throw new NullPointerException();
            }
            return application;
        }
    }
}
