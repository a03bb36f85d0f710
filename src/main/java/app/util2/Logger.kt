/*
 * Thin wrapper over android.util.Log that writes d, i or e entries only while debug is true. It
 * starts out true and stays so until setDebug(false) is called.
 */
package app.util2

import android.util.Log

/**
 * Log output, switched on and off as a whole by [setDebug] (CustomApplication turns it off).
 */
object Logger {

    private const val TAG = "DemoApp"

    private var debug = true

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun log(msg: String?) = log(TAG, msg)

    fun log(tag: String?, msg: String?) {
        // A null tag falls back to TAG, and a null msg is written as the text "null".
        if (debug) Log.d(tag ?: TAG, msg ?: "null")
    }

    fun debug(msg: String?) = debug(TAG, msg)

    fun debug(tag: String?, msg: String?) {
        if (debug) Log.d(tag ?: TAG, msg ?: "null")
    }

    fun info(msg: String?) = info(TAG, msg)

    fun info(tag: String?, msg: String?) {
        if (debug) Log.i(tag ?: TAG, msg ?: "null")
    }

    fun error(msg: String?) = error(TAG, msg)

    fun error(tag: String?, msg: String?) {
        if (debug) Log.e(tag ?: TAG, msg ?: "null")
    }
}
