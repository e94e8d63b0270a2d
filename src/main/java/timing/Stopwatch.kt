package timing

/**
 * Measures elapsed time in nanoseconds: elapsedNanos holds what earlier runs added, startTick the
 * start of the current run while isRunning.
 */
class Stopwatch private constructor() {
    @JvmField
    val ticker: SystemTicker = SystemTicker

    @JvmField
    var isRunning: Boolean = false

    @JvmField
    var elapsedNanos: Long = 0

    @JvmField
    var startTick: Long = 0

    fun start(): Stopwatch {
        check(!isRunning) { "This stopwatch is already running." }
        isRunning = true
        startTick = ticker.read()
        return this
    }

    fun reset(): Stopwatch {
        elapsedNanos = 0
        isRunning = false
        return this
    }

    companion object {
        @JvmStatic
        fun createUnstarted(): Stopwatch = Stopwatch()
    }
}
