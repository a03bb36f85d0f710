/*
 * Reacts to the app moving between foreground and background. Leaving records the time. Returning
 * closes a floating window and, after a long enough absence, opens the splash screen over the top
 * activity to show only an ad. Each return is measured against the time saved by the last
 * departure.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.prilanor.android.CustomApplication;
import com.prilanor.android.JumpScheduleActivity;
import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.common.bean.ScreenAdConfig;
import com.prilanor.android.ui.splash.SplashActivity;

import com.prilanor.android.ibase.uitls.ForegroundListener;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;
import app.util2.Logger;

/**
 * 后台监听器
 */
public final class ForegroundWatcher implements ForegroundListener {

    // 进入后台的时间，单位毫秒
    public long lastBackgroundTime;

    /**
     * 前后台切换
     *
     * @param isForeground true为前台
     */
    @Override
    public void onForegroundChanged(boolean isForeground) {
        if (!isForeground) {
            lastBackgroundTime = System.currentTimeMillis();
            Logger.INSTANCE.debug("", "");
        } else {
            com.lzf.easyfloat.EasyFloat.dismiss("showBackEasyFloat", false);
            AppForegroundUtil tracker = AppForegroundUtil.INSTANCE;
            Activity topActivity = tracker.getTopActivity();
            // Returns that land on this activity show no ad, however long the app was away.
            if (topActivity instanceof JumpScheduleActivity) {
                return;
            }
            InitBean initBean = CustomApplication.Companion.getInstance().getInitBean();
            ScreenAdConfig screenAdConfig;
            long interval;
            // The interval comes from the screen ad config. Without init data or a config it falls
            // back to 15 * 60 * 1000 = 900000 ms, which is fifteen minutes.
            if (initBean != null && (screenAdConfig = initBean.getScreenAdConfig()) != null) {
                interval = screenAdConfig.getInterval();
            } else {
                interval = 15 * 60 * 1000;
            }
            // The > 0 check skips a return when no background time was recorded. With the default
            // interval, 16 minutes away shows the ad and 10 minutes does not.
            if (lastBackgroundTime > 0 && System.currentTimeMillis() - lastBackgroundTime > interval) {
                Intent intent = new Intent(topActivity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("onlyShowAd", true);
                topActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                topActivity.startActivity(intent);
                Logger.INSTANCE.debug("", "");
            }
        }
    }

}
