package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBinding
import com.prilanor.android.homemodule.ui.viewmodel.VideoMonitorViewModel
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import com.prilanor.android.lite.R

/**
 * A video's alert settings (ARouterConst.videoRemindIndexPath, extras "monitorId" and "awemeId"):
 * VideoMonitorViewModel on activity_monitor_video. The ids go to the view model before it loads.
 */
@Route(path = "/videoRemind/index", extras = 10000)
class VideoMonitorActivity : BaseMvvmActivity<ActivityMonitorVideoBinding, VideoMonitorViewModel>() {

    override fun getViewModelClass(): Class<VideoMonitorViewModel> = VideoMonitorViewModel::class.java

    override fun getLayout(): Int = R.layout.activity_monitor_video

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModel?.monitorId = intent?.getStringExtra("monitorId").orEmpty()
        viewModel?.awemeId = intent?.getStringExtra("awemeId").orEmpty()
    }
}
