package app.base2

import android.app.Application
import android.content.Context

/**
 * The application, set once at start (CustomApplication.initSafe), for code that has no context
 * of its own.
 */
object AppContext {

    lateinit var application: Application
        private set

    val context: Context
        get() = application

    fun init(app: Application) {
        application = app
    }
}
