package com.prilanor.android.common.bean

/** The script read aloud (TeleprompterApi): where its audio is and how long it runs, in seconds. */
class AudioTeleprompterResp(
    var audioUrl: String? = null,
    var duration: Int = 0
)
