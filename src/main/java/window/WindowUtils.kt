package window

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

/** The window of the activity a view's context belongs to. */
object WindowUtils {
    @JvmStatic
    fun getWindow(context: Context): Window {
        var c: Context = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return (c as Activity).window
    }
}
