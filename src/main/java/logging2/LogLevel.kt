package logging2

/**
 * Log level, ordered from most to fewest logs.
 */
enum class LogLevel {
    /**
     * Declaration order matters, because Logger2.isLoggable compares levels by it.
     */
    DEBUG,

    INFO,

    WARNING,

    ERROR,

    /** Log nothing. */
    NONE,
}
