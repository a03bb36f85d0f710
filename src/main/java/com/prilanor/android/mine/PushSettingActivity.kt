package com.prilanor.android.mine

import android.os.Bundle
import android.view.View
import app.diversion.NotificationHelper
import app.util3.setVisibleOrGone
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import mine.R

/**
 * Push settings (`/my/pushActivity`, opened from SettingActivity's push row; the route asks for a
 * signed-in user): whether the app's notifications are on (NotificationHelper), read anew each
 * time the screen shows; a tap on the row opens the system's notification settings for the app.
 */
@Route(path = "/my/pushActivity")
class PushSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_push_setting)
        findViewById<View>(R.id.llNotification).setOnClickListener { NotificationHelper.openNotificationSettings(this) }
    }

    override fun onResume() {
        super.onResume()
        val on = NotificationHelper.isNotificationEnabled()
        findViewById<View>(R.id.tvNotificationOn).setVisibleOrGone(on)
        findViewById<View>(R.id.tvNotificationOff).setVisibleOrGone(!on)
    }

    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle("推送设置")
    }
}
