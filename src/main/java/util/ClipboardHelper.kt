package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.base2.AppContext
import app.util2.ToastUtil2

/**
 * The system clipboard: copies a text (with a toast saying so) and reads the current text back.
 */
object ClipboardHelper {

    private fun manager(): ClipboardManager? =
        AppContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    /** Puts [text] on the clipboard and shows [toast] when there is one. */
    @JvmStatic
    fun copyText(text: String?, toast: String?) {
        manager()?.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
        if (!toast.isNullOrEmpty()) {
            ToastUtil2.showToast(toast)
        }
    }

    /** The text of the clipboard's first item, or "" when it holds none. */
    @JvmStatic
    fun getClipboardText(): String {
        val clip = manager()?.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(AppContext.context)?.toString() ?: ""
    }

    /** The clipboard's text, as the page's get_clipboard_content asks for it. */
    @JvmStatic
    fun getContent(): String = getClipboardText()
}
