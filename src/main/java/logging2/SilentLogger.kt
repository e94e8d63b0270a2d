package logging2

/**
 * Does not log anything.
 */
class SilentLogger: Logger2(LogLevel.NONE) {
    /**
     * Messages are dropped even when log is called without checking isLoggable.
     */
    override fun log(level: LogLevel, msg: String) {
        /* no-op */
    }
}
