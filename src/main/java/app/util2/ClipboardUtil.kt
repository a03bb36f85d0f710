package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.base2.AppContext

/**
 * 剪贴板
 */
object ClipboardUtil {

    private fun manager(): ClipboardManager? =
        AppContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    /** The text on the clipboard, or "" when there is none. */
    fun getClipboardText(): String {
        val clip = manager()?.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(AppContext.context)?.toString() ?: ""
    }

    /** Puts text on the clipboard and toasts toastMsg (nothing for an empty one). */
    fun copy(text: String?, toastMsg: String?) {
        manager()?.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtil2.show(toastMsg)
    }
}
