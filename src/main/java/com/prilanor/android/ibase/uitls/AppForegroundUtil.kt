package com.prilanor.android.ibase.uitls

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks whether the app is in the foreground (as an observer of the process lifecycle) and which
 * activity is on top (as the application's activity lifecycle callbacks), and tells the
 * listeners when the app goes to or comes back from the background.
 */
object AppForegroundUtil : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private val listeners = CopyOnWriteArrayList<ForegroundListener>()
    private val activities = ArrayList<WeakReference<Activity>>()
    private var foreground = false

    @JvmStatic
    fun isForeground(): Boolean = foreground

    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    /** The most recently created activity that is not yet destroyed, or null. */
    val topActivity: Activity?
        get() {
            for (i in activities.indices.reversed()) {
                val activity = activities[i].get()
                if (activity != null) return activity
            }
            return null
        }

    fun requireTopActivity(): Activity =
        topActivity ?: throw IllegalStateException("no activity is running")

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        foreground = true
        for (listener in listeners) listener.onForegroundChanged(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        foreground = false
        for (listener in listeners) listener.onForegroundChanged(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/** Told when the whole app goes to the background (false) or comes back (true). */
interface ForegroundListener {
    fun onForegroundChanged(isForeground: Boolean)
}
