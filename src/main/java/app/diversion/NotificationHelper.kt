/*
 * Wraps the Android notification APIs: it posts notifications on one fixed channel id, reports
 * whether notifications or a channel are enabled, and opens the matching system settings screens.
 * showNotification and createChannel share the literal "notification_channel_id". On API 26 and
 * later a notification posted to a channel that has not been created is not shown, so
 * createChannel has to run before the first showNotification. The enabled checks use the
 * application instance from IBaseApp, so they need no caller context.
 */
package app.diversion

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.R
import com.prilanor.android.ibase.IBaseApp

object NotificationHelper {
    /**
     * Gives Java callers a static field to reach the singleton.
     */
    @JvmField
    val instance = this

    /**
     * 弹出通知
     */
    fun showNotification(
        id: Int, title: String?, text: String?, intent: Intent?, context: Context?
    ) {
        // The notification id is the request code, so each id gets its own PendingIntent. With flags 0
        // an intent that filter-equals an earlier one under the same id reuses its old extras.
        val pi = PendingIntent.getActivity(context, id, intent, 0)
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        // Priority, sound and visibility take effect on devices below API 26; from 26 the
        // channel's importance governs instead.
        val builder = NotificationCompat.Builder(context, "notification_channel_id")
            .setSmallIcon(R.drawable.logo_prilanor)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo_prilanor))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentText(text)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_HIGH)//设置该通知优先级
            .setDefaults(NotificationCompat.DEFAULT_SOUND)//使用用户默认的通知声音
            .setAutoCancel(true)
        builder.setContentIntent(pi)
        // Posting again with the same id replaces the notification shown under that id.
        notificationManager.notify(id, builder.build())
    }

    /**
     * 判断是否开启了通知
     */
    fun isNotificationEnabled(): Boolean {
        // Reports the app-wide notification switch only; a single channel can still be off, which
        // isChannelEnabled checks.
        val manager = NotificationManagerCompat.from(IBaseApp.getInstance())
        return manager.areNotificationsEnabled()
    }

    /**
     * 打开 App 通知权限设置界面
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // Both branches use the same action and differ only in extras: API 21 to 25 read
        // "app_package" and "app_uid", later versions read the standard package extra.
        if (Build.VERSION.SDK_INT in 21..25) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        }
        context.startActivity(intent)
    }

    /**
     * 打开通知类栏设置界面。
     */
    fun openChannelSettings(context: Context, channelID: String) {
        //8.0之前没有通知栏设置界面
        val intent = Intent()
        // Channels do not exist before API 26, so those versions get the app-level notification
        // screen and channelID is not used there.
        if (Build.VERSION.SDK_INT in 21..25) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", channelID)
        }
        context.startActivity(intent)
    }

    /**
     * 判断通知类别是否可用
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun isChannelEnabled(channelID: String): Boolean {
        val manager = NotificationManagerCompat.from(IBaseApp.getInstance())
        val channel = manager.getNotificationChannel(channelID)
        // A channel that does not exist yet counts as enabled; only a channel set to
        // IMPORTANCE_NONE counts as disabled.
        return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
    }


    /**
     * 创建通知类别（8.0 及以上）
     */
    fun createChannel() {
        val notificationManager =
            IBaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does not reset settings the user changed, and the
        // light and vibration options apply only when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建 notificationChannel
            val notificationChannel =
                NotificationChannel("notification_channel_id", "消息通知", NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.enableLights(true)// 显示通知红灯
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true) // 手机振动
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
