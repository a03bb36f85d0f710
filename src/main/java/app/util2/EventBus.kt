package app.util2

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * App-wide events: [post] sends an event on LiveEventBus under the event's class name.
 */
object EventBus {

    @JvmField
    val instance = this

    fun post(event: Any) {
        LiveEventBus.get<Any>(event.javaClass.name).post(event)
    }
}
