/*
 * Sends each (event id, label) pair to MobclickAgent in argument order with the application
 * context; every caller shares one lazily created instance.
 */
package app.util2

import app.base2.AppContext
import com.umeng.analytics.MobclickAgent

/**
 * 统计事件: 每一对是 (事件 id, 标签)
 */
class StatisticsTracker private constructor() {

    fun report(vararg events: Pair<String, String>) {
        for ((eventId, label) in events) {
            MobclickAgent.onEvent(AppContext.context, eventId, label)
        }
    }

    companion object {
        @JvmStatic
        val instance: StatisticsTracker by lazy { StatisticsTracker() }
    }
}
