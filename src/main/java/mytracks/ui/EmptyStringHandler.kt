package mytracks.ui

/**
 * Ignores every value.
 */
object EmptyStringHandler : (String?) -> Unit {
    override fun invoke(value: String?) {
    }
}
