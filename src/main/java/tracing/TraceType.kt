package tracing

/** What a performance trace measures; the trace is named after it. */
enum class TraceType { APP_STARTUP, CLICK_TO_SOUND, PLAYBACK_START }

/** The name that the playback trace loggers use. */
typealias TraceEventType = TraceType
