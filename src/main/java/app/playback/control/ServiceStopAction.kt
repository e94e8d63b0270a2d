/*
 * StopAction that calls the PlaybackServiceController's stop() each time it runs.
 */
package app.playback.control

import service.PlaybackServiceController

internal class ServiceStopAction(
    private val service: PlaybackServiceController
) : StopAction {

    override fun run() {
        service.stop()
    }

}
