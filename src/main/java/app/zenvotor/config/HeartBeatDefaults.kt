package app.zenvotor.config

/**
 * The heartbeat's settings while the back end has given none.
 */
object HeartBeatDefaults {
    /** Milliseconds between two heartbeats. */
    const val DEFAULT_REFRESH_RATE = 30_000.0
}
