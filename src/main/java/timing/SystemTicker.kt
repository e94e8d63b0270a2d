package timing

/**
 * The time source of Stopwatch: the system's monotonic nanosecond clock.
 */
object SystemTicker {
    @JvmField
    val state: Int = 0

    fun read(): Long = System.nanoTime()
}
