package com.prilanor.android.homemodule.ui.bean.videotextextract

import com.prilanor.android.ads.model.OutAdConfig
import com.prilanor.android.homemodule.ui.bean.BannerInfo

/**
 * The video-text extraction kept on the device under MMKV "videoTextExtractState": the running
 * task, the link it reads, its state (1 running, 3 done) and, when done, the text.
 */
class VideoTextExtractState(
    var videoTextExtractTaskId: String = "",
    var videoTextExtractLink: String = "",
    var videoTextExtractVideoText: String = "",
    var state: Int = 0
)

/** A task the server took (a text extraction or a watermark removal). */
class VideoTextExtractBean(
    var taskId: String = "",
    var needSecond: Int = 0
)

/**
 * A text extraction's state: status 1 running (done at percentage 100, with the text in result),
 * 2 stopped, 4 failed (failMessage), 0 no such task; the seconds still needed; the ad of the
 * result dialog.
 */
class VideoTaskStatusBean(
    var status: Int = 0,
    var percentage: Int = 0,
    var needSecond: Int = 0,
    var result: String? = null,
    var failMessage: String? = null,
    var adsConfig: OutAdConfig? = null
)

/** A watermark removal's state (polled): status as VideoTaskStatusBean's; the clean video when done. */
class VideoLunXunBean(
    var status: Int = 0,
    var percentage: Int = 0,
    var videoUrl: String? = null,
    var cover: String? = null,
    var title: String? = null,
    var failMessage: String? = null
)

/** The banners of the video tools' pages. */
class BannerUrl(
    var list: List<BannerInfo>? = null
)
