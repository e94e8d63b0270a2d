package music.content_ui.edit_playlist

/**
 * For places that need a () -> Unit callback where nothing should happen.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally do nothing.
    }
}
