package com.prilanor.android.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar
import mine.R

/**
 * Push settings (`/my/pushActivity`, opened from SettingActivity's push row; the route asks for a
 * signed-in user): the screen with its title bar.
 */
@Route(path = "/my/pushActivity")
class PushSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_push_setting)
    }

    override fun getDefaultActionBar(): QDActionBar? {
        return findViewById(R.id.qdActionBar)
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle("推送设置")
    }
}
