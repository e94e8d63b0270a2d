package app.profile.ui

/**
 * Action that does nothing.
 */
object EmptyAction : () -> Unit {
    /**
     * Deliberately empty, so a tap with no assigned action does nothing.
     */
    override fun invoke() {}
}
