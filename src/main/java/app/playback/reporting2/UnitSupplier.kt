package app.playback.reporting2

/**
 * Completion callback that does nothing.
 */
object UnitSupplier : () -> Unit {
    /**
     * Passed where a completion callback is required but success needs nothing.
     */
    override fun invoke() {}
}
