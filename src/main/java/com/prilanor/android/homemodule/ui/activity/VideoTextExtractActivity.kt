/*
 * Hands a video text extraction between VideoTextExtractVm and VideoTextExtractService. Two
 * LiveEventBus channels feed the view model: an Int countdown goes to onCountDown and a String
 * result goes to onExtracted. startVideo passes the view model's taskId to the service. Both
 * observers are bound to this activity as lifecycle owner, so they are removed with it.
 */
package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBinding
import com.prilanor.android.homemodule.service.VideoTextExtractService
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import app.res.R

/**
 * 文案提取: a video link is read into its text (VideoTextExtractVm); the task is polled by
 * VideoTextExtractService, whose countdown and text this page shows.
 */
@Route(path = "/videoTextExtract/index")
class VideoTextExtractActivity : BaseMvvmActivity<ActivityVideoTextExtractBinding, VideoTextExtractVm>() {

    override fun getViewModelClass(): Class<VideoTextExtractVm> = VideoTextExtractVm::class.java

    override fun getLayout(): Int = R.layout.activity_video_text_extract

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Layout bindings to LiveData only refresh once a lifecycle owner is set, so this is done
        // before anything is posted.
        binding?.lifecycleOwner = this
        LiveEventBus.get(LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__UPDATE, Int::class.java)
            .observe(this) { viewModel?.onCountDown(it) }
        LiveEventBus.get(LiveDataBusEvent.HOME.VIDEO_TEXT_EXTRACT__SUCCESS, String::class.java)
            .observe(this) { viewModel?.onExtracted(it) }
    }

    /** Starts polling the submitted task (VideoTextExtractEvent.START_VIDEO_TYPE). */
    fun startVideo() {
        // This returns when the view model or its taskId is null.
        val taskId = viewModel?.taskId ?: return
        // An empty id starts nothing; for example, taskId "" gives no service call.
        if (taskId.isNotEmpty()) VideoTextExtractService.startService(this, taskId)
    }
}
