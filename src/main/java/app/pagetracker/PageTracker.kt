/*
 * Shows which activity and fragments are on screen in an ongoing notification, refreshed each time
 * an activity resumes. init creates the notification channel and registers lifecycle callbacks
 * only when enabled, and it must run before any resume because the other methods read the lateinit
 * application. On resume the activity's fragment tree is flattened depth-first, the visible
 * fragments are filtered, and their simple class names are joined with arrows. Reusing one
 * notification id means each update replaces the previous text rather than stacking entries.
 */
package app.pagetracker

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.prilanor.android.lite.R

/**
 * 当前Activity 页面追踪工具类,通过通知栏展示当前页面(Fragment)
 */
object PageTracker {
    /**
     * Set only by an enabled init; when disabled no callbacks are registered, so nothing else
     * reads it.
     */
    private lateinit var application: Application
    private const val CHANNEL_ID = "显示当前页面名称"
    /**
     * Fixed id, so notify() overwrites the same notification on every resume.
     */
    private const val NOTIFICATION_ID = 20210420
    fun init(application: Application, enabled: Boolean) {
        if (enabled.not()) {
            return
        }
        this.application = application
        createNotificationChannel2()
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        /**
         * Resume is the only hook used, so the notification shows the state at the moment an
         * activity comes to the foreground.
         */
        override fun onActivityResumed(activity: Activity) {
            updatePageInfo(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * 获取fragment 简单名称
     */
    private fun getFragmentName(fragment: Fragment?): String? {
        // A null fragment yields null, which the string template in handlerShowInfo renders as the
        // text "null".
        return fragment?.javaClass?.simpleName
    }

    private fun updatePageInfo(activity: Activity) {
        val builder = StringBuilder()
        val list: ArrayList<Fragment> = arrayListOf()
        // Activities that are not AppCompatActivity contribute no fragments, leaving the
        // notification with only the activity name and empty content.
        if (activity is AppCompatActivity) {
            val fragments = activity.supportFragmentManager.fragments
            for (fragment in fragments) {
                recursionFragments(fragment, list)
            }
        }
        for (fragment in list) {
            // A child is kept only if it and its direct parent are both visible; a grandparent is
            // not checked. For a top-level fragment only its own visibility counts.
            if (fragment.parentFragment != null && fragmentIsVisible(fragment.parentFragment) && fragmentIsVisible(fragment)) {
                //如果当前展示的是页面fragment的childFragment
                handlerShowInfo(fragment, list, builder)
            } else if (fragment.parentFragment == null && fragmentIsVisible(fragment)) {
                //如果当前fragment的parentFragment为null,自身就处于展示状态
                handlerShowInfo(fragment, list, builder)
            }
        }
        refreshNotification("当前:${activity.javaClass.simpleName} ", builder.toString())
    }

    /**
     * 处理要展示的信息
     */
    private fun handlerShowInfo(fragment: Fragment?, list: ArrayList<Fragment>, builder: StringBuilder) {
        val parent = fragment?.view?.parent
        // For a ViewPager page, findFragmentById looks for the fragment whose view contains the
        // pager. If that host exists but is hidden, nothing is appended. If no fragment holds the
        // pager, for example when it sits directly in the activity layout, the page is appended
        // when it is itself visible.
        if (parent is ViewPager) {
            val findFragmentById = findFragmentById(parent.id, list)
            if (findFragmentById != null && fragmentIsVisible(findFragmentById)) {
                builder.append("-->${getFragmentName(fragment)}  ")
            } else if (findFragmentById == null && fragmentIsVisible(fragment)) {
                builder.append("-->${getFragmentName(fragment)}  ")
            }
        } else {
            builder.append("-->${getFragmentName(fragment)}  ")
        }
    }


    /**
     * 递归获取页面的所有Fragment(递归)
     */

    private fun recursionFragments(fragment: Fragment?, list: ArrayList<Fragment>) {
        if (fragment == null) {
            return
        } else {
            // Parents are added before their children, so the list is in depth-first pre-order,
            // and a pager's host appears ahead of its pages.
            list.add(fragment)
            val childFragmentManager = fragment.childFragmentManager
            val fragments = childFragmentManager.fragments
            for (mFragment in fragments) {
                //递归循环调用
                recursionFragments(mFragment, list)
            }
        }
    }

    /**
     * 当前fragment是否可见
     */
    private fun fragmentIsVisible(fragment: Fragment?): Boolean {
        val parent = fragment?.view?.parent
        // A view that is detached or whose parent is not a ViewGroup counts as not shown.
        val isViewShow = if (parent is ViewGroup) {
            parent.visibility == View.VISIBLE
        } else {
            false
        }
        // All four conditions must hold, so a fragment that is visible but has userVisibleHint
        // false is excluded.
        return fragment != null && !fragment.isHidden && fragment.userVisibleHint && isViewShow
    }


    private fun refreshNotification(title: String, content: String) {
        val notification = NotificationCompat.Builder(application, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSound(null)
            .setSound(null, AudioManager.STREAM_NOTIFICATION)
            .setVibrate(null)
            .setSmallIcon(R.drawable.logo_prilanor)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        NotificationManagerCompat.from(application).notify(NOTIFICATION_ID, notification)
    }


    /**
     * * 要点 Android8.0,创建渠道
     */
    private fun createNotificationChannel2() {
        // Notification channels exist only from API 26, so older devices skip this step and post
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * 查找视图中包含指定id的View的fragment
     */
    private fun findFragmentById(id: Int, list: ArrayList<Fragment>): Fragment? {
        // forEach is inline, so the return inside the lambda leaves findFragmentById with the
        // first match in list order.
        list.forEach { fragment: Fragment ->
            //Return the View for this Fragment. 如果Fragment还没有创建的话，返回空
            fragment.view?.findViewById<View?>(id)?.let {
                return fragment
            }
        }
        return null
    }
}
