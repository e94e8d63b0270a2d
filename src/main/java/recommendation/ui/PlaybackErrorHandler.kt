/*
 * Holds the error callback that playback subscriptions use; it discards each error.
 */
package recommendation.ui

internal object PlaybackErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
