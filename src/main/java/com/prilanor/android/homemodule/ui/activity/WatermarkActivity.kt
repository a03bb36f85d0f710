package com.prilanor.android.homemodule.ui.activity

import android.view.View
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActivityWatermarkBinding
import com.prilanor.android.homemodule.ui.viewmodel.WatermarkVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import app.res.R

/**
 * 去水印: a video link's watermark removed (WatermarkVM); the clean video plays on the page. A link
 * of a platform not taken is told under the input.
 */
@Route(path = "/waterMark/index")
class WatermarkActivity : BaseMvvmActivity<ActivityWatermarkBinding, WatermarkVM>() {

    override fun getViewModelClass(): Class<WatermarkVM> = WatermarkVM::class.java

    override fun getLayout(): Int = R.layout.activity_watermark

    override fun afterOnCreate() {
        super.afterOnCreate()
        binding?.lifecycleOwner = this
        viewModel?.errorLiveData?.observe(this) {
            binding?.textView4?.text = it
            binding?.textView4?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Puts the clean video into the page's player (WatermarkEvent.START_VIDEO_TYPE). */
    fun startVideo() {
        val url = viewModel?.cleanVideoUrl?.get()
        if (url.isNullOrEmpty()) return
        binding?.videoView?.setUp(url, viewModel?.videoTitle?.get() ?: "", Jzvd.SCREEN_NORMAL)
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
