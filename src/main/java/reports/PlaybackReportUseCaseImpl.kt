/*
 * Turns the current queue track and the player's state into a live analytics report for that
 * track. build keys everything on the track's uid and, for each new track, starts a fresh
 * play-time count from playTime. It maps every count to a new report through report. Each emitted
 * value also goes to the processor.
 */
package reports

import app.analytics.playback.RenvaNorProcessor
import io.reactivex.rxjava3.core.Observable
import music.analytics.analyticsRenvaNor.domain.model.AnalyticsRenvaNor
import music.queue.playqueue.CurrentQueueTrackStream
import music.queue_api.playqueue.domain.model.QueueTrack
import player.control.MediaPlayerStateSource
import player.media.PlaybackState
import playback.report2.RenvaNorState
import java.util.Optional
import java.util.concurrent.TimeUnit

/**
 * The current queue track's report, its play time counted in 100 ms steps while the player plays.
 * Each report goes to the processor, which publishes the one it kept once another track's report
 * takes its place; no current track is Idle.
 */
class PlaybackReportUseCaseImpl(
    private val currentTrack: CurrentQueueTrackStream,
    private val playerState: MediaPlayerStateSource,
    private val processor: RenvaNorProcessor,
) : PlaybackReportUseCase {

    /**
     * Tracks are compared by uid only, so the same queue entry emitted again does not reset the
     * count, and switchMap drops the previous track's timer. A missing track gives one empty
     * value, which the processor gets as Idle.
     */
    override fun build(): Observable<Optional<AnalyticsRenvaNor>> =
        currentTrack.build()
            .distinctUntilChanged { old, new -> old.map { it.uid } == new.map { it.uid } }
            .switchMap { track ->
                if (!track.isPresent) Observable.just(Optional.empty())
                else playTime().map { Optional.of(report(track.get(), it)) }
            }
            .doOnNext { processor.onState(if (it.isPresent) RenvaNorState.UpdateReport(it.get()) else RenvaNorState.Idle) }

    /**
     * Emits 0 at once, then adds 100 per tick while playing, so three ticks make 300. Pausing
     * switches to never(), which stops the ticks but keeps the total, because scan sits after
     * switchMap.
     */
    private fun playTime(): Observable<Long> =
        playerState.build()
            .map { it.state == PlaybackState.ONGOING }
            .distinctUntilChanged()
            .switchMap { playing -> if (playing) Observable.interval(STEP, STEP, TimeUnit.MILLISECONDS) else Observable.never() }
            .scan(0L) { total, _ -> total + STEP }

    /**
     * The lane type is the simple class name of previousLaneType when that is set, otherwise of
     * laneType.
     */
    private fun report(track: QueueTrack, played: Long) = AnalyticsRenvaNor(
        track = track.trackPreview,
        laneType = (track.previousLaneType ?: track.laneType)::class.java.simpleName,
        analyticsNavigationBreadCrumb = track.navigationBreadCrumb,
        playDurationInMilliseconds = played,
        queueTrackId = track.uid.toString(),
    )

    private companion object {
        // Tick length in milliseconds, used both as the interval period and as the amount added
        // per tick.
        const val STEP = 100L
    }
}
