package app.diversion

/**
 * Use counts of the tools the user acts on (teleprompter 9, bad-words check 8, monitor save 10,
 * phone binding 1, ...): track counts a use, sendPathTracker a finished path through a tool.
 */
object Tracker {
    val instance: Tracker
        get() = this

    private val counts = HashMap<Int, Int>()

    @JvmStatic
    fun track(id: Int) {
        synchronized(counts) { counts[id] = (counts[id] ?: 0) + 1 }
    }

    @JvmStatic
    fun sendPathTracker(id: Int) {
        track(id)
    }

}
