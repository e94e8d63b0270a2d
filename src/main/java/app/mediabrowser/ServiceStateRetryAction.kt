/*
 * Calls connector.run() on every shuffle-mode emission, ignoring the value.
 */
package app.mediabrowser

internal class ServiceStateRetryAction(private val playbackService: PlaybackService) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        playbackService.connector.run()
    }
}
