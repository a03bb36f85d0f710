package app.util2

import app.base2.AppContext
import com.umeng.analytics.MobclickAgent

/**
 * Event reports to Umeng analytics, as the pages ask for them with type_report_um.
 */
object ReportUtils {

    /** Sends the event [eventId] with its [values]. */
    fun reportEvent(eventId: String, values: HashMap<String, Any>) {
        MobclickAgent.onEventObject(AppContext.context, eventId, values)
    }
}
