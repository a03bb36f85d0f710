package com.prilanor.android.homemodule.ui.bean

/**
 * The prompter's settings kept under MMKV "text_teleprompter": text size (sp), colour (index of
 * the prompter's colours), scroll speed, mirrored, the float window's opacity (percent) and the
 * countdown before scrolling (seconds, 0 for none).
 */
class TextTeleprompterConfigBean {
    var textSize: Int = 30
    var textColorIndex: Int = 0
    var speed: Float = 1.0f
    var mirrored: Boolean = false
    var alpha: Int = 50
    var cdDuration: Int = 0
}
