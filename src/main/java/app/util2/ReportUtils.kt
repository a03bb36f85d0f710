/*
 * Sends a custom Umeng event with its params through MobclickAgent, using the application context.
 */
package app.util2

import app.base2.AppContext
import com.umeng.analytics.MobclickAgent

/**
 * 友盟自定义事件
 */
object ReportUtils {

    fun reportEvent(eventId: String, params: Map<String, Any>) {
        MobclickAgent.onEventObject(AppContext.context, eventId, params)
    }
}
