/*
 * Calls scheduleStop on each debounced notification-enabled emission, ignoring the flag value.
 */
package app.mediabrowser

internal class StopRequestAction(private val playbackService: PlaybackService) : Function1<Boolean, Unit> {
    override fun invoke(stopped: Boolean) {
        playbackService.scheduleStop()
    }
}
