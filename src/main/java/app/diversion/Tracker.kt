package app.diversion

import app.util2.StatisticsTracker

/**
 * Counts a user action by its type (1: a phone was bound, 9: the teleprompter was used) as a
 * statistics event.
 */
object Tracker {
    @JvmStatic
    fun track(type: Int) {
        StatisticsTracker.instance.report("track" to type.toString())
    }
}
