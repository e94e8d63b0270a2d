/*
 * When the sleep timer emits, records the stop time, runs the switch use case unless queueManager
 * reports true, then stops the service.
 */
package app.mediabrowser

import app.rx.subscribeCompletable

internal class StopServiceAction(private val playbackService: PlaybackService) : Function1<Boolean, Unit> {
    override fun invoke(stopped: Boolean) {
        PlaybackService.lastStopTime = System.currentTimeMillis()

        if (!playbackService.queueManager.get()) {
            subscribeCompletable(playbackService.switchOnFlagUseCase.build(), NoOpAction, ErrorLogAction)
        }
        playbackService.service.stopSelf()
    }
}
