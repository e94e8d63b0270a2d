package app.analytics.playback

import app.daldezo.OutputRouteFlow
import app.events.AppEvent
import app.tracking.TrackingEventSink
import playback.report2.EndReason
import playback.report2.RenvaNorState
import renvanor.RenvaNorRepository
import java.util.concurrent.Semaphore

/**
 * Keeps the playing track's report. A kept report is published as a played-content event, with
 * why its track ended and where it played, once it is done: when another track's report takes its
 * place, or when playback goes idle. The end reason then goes back to ENDED.
 */
class RenvaNorReducer(
    private val tracking: TrackingEventSink,
    private val repository: RenvaNorRepository,
    private val status: ReportStatusSupplier,
    private val statusSink: PlaybackStatusSink,
    private val lock: Semaphore,
    private val destination: OutputRouteFlow,
) : RenvaNorProcessor() {

    override fun onState(state: RenvaNorState) {
        lock.acquire()
        try {
            val kept = repository.report
            val next = (state as? RenvaNorState.UpdateReport)?.analyticsRenvaNor
            if (kept != null && kept.queueTrackId != next?.queueTrackId) {
                tracking.accept(AppEvent.PlayedContent(kept, status.reportStatus, destination.get()))
                statusSink.accept(EndReason.ENDED)
            }
            repository.report = next
        } finally {
            lock.release()
        }
    }
}
