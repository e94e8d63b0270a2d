package music.content_ui.edit_playlist

/**
 * Drops every Throwable, so errors passed here are never reported.
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Intentionally do nothing here.
    }
}
