package session

import android.util.Log

/**
 * The session in memory: the latest value of each state and the most recent events, each also
 * written to the log.
 */
class SessionLog : Session {
    val states = mutableMapOf<StateKey, Any>()
    val events = ArrayDeque<Any>()

    @Synchronized
    override fun update(update: StateUpdate) {
        states[update.key] = update.value
        Log.i("Session", "${update.key} = ${update.value}")
    }

    @Synchronized
    override fun accept(item: Any) {
        if (events.size == MAX_EVENTS) events.removeFirst()
        events.addLast(item)
        Log.i("Session", item.toString())
    }

    private companion object {
        const val MAX_EVENTS = 64
    }
}
