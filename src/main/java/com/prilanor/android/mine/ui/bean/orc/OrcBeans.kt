package com.prilanor.android.mine.ui.bean.orc

/**
 * A recognition job's answer (OcrGuideVM, OcrTextResultVM, VideoFrameTextVM): code 0 = done (the
 * text is in content), 1 = still running; on submit, id names the job.
 */
data class CheckOcrPhotoResultRes(
    var code: Int? = null,
    var message: String? = null,
    var id: Int? = null,
    var content: String? = null
)

/** One entry of the recognition history (OcrGuideVM). */
data class OrcVideoDetailRes(
    var id: Int? = null,
    var content: String? = null
)

/** A video found from a shared link (VideoFrameTextVM): code 0 = ready, 1 = still being fetched. */
data class VideoUrlRes(
    var code: Int? = null,
    var videoId: Long? = null,
    var videoPlayUrl: String? = null
)
