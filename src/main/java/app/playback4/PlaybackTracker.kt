/*
 * Acts as a ReportingSource that follows a feature flag and hands back deferred Rx work.
 * Construction subscribes to platformIdentifier.build() and keeps in state whether the latest
 * ParamEvent is Enabled. setReportingEnabled and report wrap helper sources that hold this
 * tracker, so nothing runs until the result is subscribed. clear only sets completed.
 */
package app.playback4

import app.math.CompositeCallback
import app.renvanor.PlaybackToggleListener
import app.renvanor.PlaybackTrackMapper
import app.preload2.TrackStateSource
import app.reporting.LocalEntityExistsService
import app.reporting.SchedulerHandler
import app.rx.subscribeObservable
import preloading.ParamEvent
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate
import reporting.api.ReportingSource
import java.util.UUID
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable

class PlaybackTracker(
    val localPlaybackStore: PlaybackTrackMapper,
    @JvmField val createRenvaNor: PlaybackToggleListener,
    val platformIdentifier: TrackStateSource,
    @JvmField val schedulerHandler: SchedulerHandler,
    val localEntityExistsService: LocalEntityExistsService,
) : ReportingSource {
    @JvmField var sessionId: UUID? = null
    @JvmField var completed: Boolean = false
    /**
     * Starts false and stays false until the first event arrives; any event other than
     * ParamEvent.Enabled sets it back to false.
     */
    @JvmField var state: Boolean = false

    init {
        // The subscription is made inside init, so events are tracked from construction onward.
        subscribeObservable(platformIdentifier.build(), ::setFeatureState)
    }

    private fun setFeatureState(event: ParamEvent) {
        state = event == ParamEvent.Enabled
    }

    override fun setReportingEnabled(enable: Boolean): CompletableDefer {
        val source = ConditionalCompletable(this, enable)
        return CompletableDefer(source)
    }

    override fun clear() {
        completed = true
    }

    override fun report(update: PlaybackProgressUpdate): SingleDelayWithCompletable<RenvaNor> {
        val oflt = TrackChangeCompletable(this, update.queueTrack)
        val busOflt = CompletableDefer(oflt)

        val oFlatMapCompletable2 = CompositeCallback(23, this)
        val busOFlatMapCompletable2 = CompletableFromAction(oFlatMapCompletable2)

        // SingleDelayWithCompletable subscribes to busOflt first, so the track-change work for
        // update.queueTrack finishes before the CompositeCallback action runs and
        // localPlaybackStore maps the update; if busOflt errors, the mapping is never subscribed.
        return  SingleDelayWithCompletable(busOFlatMapCompletable2.andThen(localPlaybackStore.map(update)), busOflt)
    }
}
