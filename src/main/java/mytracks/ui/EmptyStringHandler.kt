package mytracks.ui

/**
 * Ignores every value; onCleared wraps it in the observer it passes to removeObserver.
 */
object EmptyStringHandler : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
