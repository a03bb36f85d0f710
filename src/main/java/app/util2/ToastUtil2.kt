/*
 * Every entry point ends in show(msg, gravity), which builds and shows the toast on the main
 * thread. It runs at once when the caller is already on the main looper, and otherwise posts the
 * work to a Handler bound to the main looper.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import app.base2.AppContext

/**
 * Short toasts on the application context, from any thread; empty messages show nothing.
 * Called as ToastUtil2.show / .INSTANCE / .Companion / .companion / .instance.
 */
object ToastUtil2 {

    /**
     * Each of these three fields is the object itself, reachable from Java as a static field.
     */
    @JvmField
    val Companion = this

    @JvmField
    val companion = this

    @JvmField
    val instance = this

    /**
     * With no gravity given, the toast is centred.
     */
    @JvmStatic
    fun show(msg: CharSequence?) = show(msg, Gravity.CENTER)

    @JvmStatic
    fun show(msg: CharSequence?, gravity: Int) {
        // Null or empty text returns before any Toast or Handler is created.
        if (msg.isNullOrEmpty()) return
        val action = Runnable {
            val toast = Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
        // Toast.makeText needs a thread with a Looper, so callers on other threads have the work
        // posted instead of running it themselves.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else Handler(Looper.getMainLooper()).post(action)
    }

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showToastStr(msg: String?) = show(msg)

    @JvmStatic
    fun showWarning(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showSuccess(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showMessage(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun toast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun b(msg: CharSequence?) = show(msg)

    /**
     * Lets Kotlin callers write ToastUtil2(msg).
     */
    operator fun invoke(msg: CharSequence?) = show(msg)
}
