// Stand-in for EasyFloat (com.lzf.easyfloat): a float window over WindowManager holding the given
// layout, keyed by tag. With the overlay permission it is a system overlay
// (TYPE_APPLICATION_OVERLAY) on the application context; without it, a panel on the activity's
// window. ShowPattern.BACKGROUND hides it while one of the app's activities is started.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.permission.PermissionUtils

class EasyFloat {
    companion object {
        private val floats = LinkedHashMap<String, FloatWindow>()
        private const val DEFAULT_TAG = "default"
        private var startedActivities = 0
        private var lifecycleRegistered = false

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /**
         * force is ignored here and the view is always removed at once with removeViewImmediate,
         * whereas EasyFloat uses force to skip the exit animation.
         */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            floats.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        @JvmStatic
        @JvmOverloads
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.view?.visibility == View.VISIBLE

        internal fun add(window: FloatWindow) {
            floats.remove(window.tag)?.remove()
            floats[window.tag] = window
        }

        internal fun watchActivities(context: Context) {
            if (lifecycleRegistered) return
            val app = context.applicationContext as? Application ?: return
            lifecycleRegistered = true
            if (context is Activity) startedActivities = 1
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    startedActivities++
                    floats.values.forEach { it.updateVisibility() }
                }

                override fun onActivityStopped(activity: Activity) {
                    startedActivities = maxOf(0, startedActivities - 1)
                    floats.values.forEach { it.updateVisibility() }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    floats.values.filter { it.owner === activity }.forEach { dismiss(it.tag) }
                }
            })
        }

        internal fun inForeground() = startedActivities > 0
    }

    class Builder internal constructor(private val context: Context) {
        private var layoutId = 0
        private var tag: String? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var showPattern: ShowPattern? = null
        private var sidePattern: SidePattern? = null
        private val callbacks = FloatCallbacks()

        fun setLayout(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun setTag(tag: String?): Builder = apply { this.tag = tag }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks.registerListener(builder)
        }

        /**
         * Unlike EasyFloat, which asks for the overlay permission when it is missing, this stub
         * never asks: it falls back to a panel on the activity's window, or shows nothing and
         * reports nothing when the context is not an activity.
         */
        fun show() {
            val overlay = PermissionUtils.checkPermission(context)
            val owner = context as? Activity
            if (!overlay && owner == null) return
            val windowContext = if (overlay) context.applicationContext else context
            val manager = windowContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams().apply {
                type = when {
                    !overlay -> WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else -> @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
                }
                if (!overlay) token = owner!!.window.decorView.windowToken
                format = PixelFormat.RGBA_8888
                // No touch handling is added, so the float cannot be dragged as an EasyFloat float
                // can, and SidePattern.LEFT only sets the start gravity instead of snapping the
                // float back to the left edge.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = if (sidePattern == SidePattern.LEFT)
                    (this@Builder.gravity and Gravity.VERTICAL_GRAVITY_MASK) or Gravity.START
                else this@Builder.gravity
                x = 0
                y = 0
            }
            val root = FrameLayout(windowContext)
            LayoutInflater.from(windowContext).inflate(layoutId, root, true)
            val window = FloatWindow(tag ?: DEFAULT_TAG, manager, root, showPattern, if (overlay) null else owner, callbacks)
            if (showPattern == ShowPattern.BACKGROUND) watchActivities(context)
            try {
                manager.addView(root, params)
            } catch (e: RuntimeException) {
                return
            }
            add(window)
            window.updateVisibility()
            if (callbacks.isRegistered) callbacks.builder.show?.invoke(root)
        }
    }

    internal class FloatWindow(
        val tag: String,
        private val manager: WindowManager,
        val view: View,
        private val showPattern: ShowPattern?,
        val owner: Activity?,
        private val callbacks: FloatCallbacks,
    ) {
        fun updateVisibility() {
            val hidden = showPattern == ShowPattern.BACKGROUND && owner == null && inForeground()
            view.visibility = if (hidden) View.GONE else View.VISIBLE
        }

        fun remove() {
            try {
                manager.removeViewImmediate(view)
            } catch (e: RuntimeException) {
                // already gone with its window
            }
            if (callbacks.isRegistered) callbacks.builder.dismiss?.invoke()
        }
    }
}

