package com.prilanor.android.mine.utils

/**
 * The recognised text of a picture or a video frame (OcrTextResultActivity, VideoFrameTextVM),
 * shown as it came (one line a line) or joined into one paragraph. [save] keeps the text the page
 * shows, [reset] switches between the two forms, [content] is the text in the current form and
 * [resetLine] the label of the button that switches.
 */
class OrcTextLineHelper(private var lines: String) {

    private var joined = false

    /** The text as the page shows it in the joined form, edits included. */
    private var joinedText = join(lines)

    val content: String
        get() = if (joined) joinedText else lines

    /** Keeps the text the page shows now, in the current form. */
    fun save(text: String?) {
        if (joined) {
            joinedText = text ?: ""
        } else {
            lines = text ?: ""
            joinedText = join(lines)
        }
    }

    /** Switches between the lines as recognised and one paragraph. */
    fun reset() {
        joined = !joined
    }

    fun resetLine(): String = if (joined) "恢复换行" else "去除换行"

    private fun join(text: String) = text.lines().joinToString("") { it.trim() }
}
