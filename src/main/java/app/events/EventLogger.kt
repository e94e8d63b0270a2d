package app.events

import android.util.Log

/** What the app records of its own state changes (the network's state and type), in the system log. */
class EventLogger {
    fun log(event: LogEvent) {
        Log.i("EventLogger", "${event.type}: ${event.value}")
    }
}

data class LogEvent(val type: LogEventType, val value: String)

enum class LogEventType { NETWORK_STATE, NETWORK_TYPE }
