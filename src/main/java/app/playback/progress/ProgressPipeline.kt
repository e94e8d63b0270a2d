/*
 * Merges several sources of playback progress into one stream and lets callers push seeks, updates
 * and resets into it. observeProgress watches the playback state: while it is Loading or Success,
 * it merges the 100 ms poll, later values of otherState and pushed updates. Otherwise it merges a
 * five-second poll burst for each current track with pushed updates. Pushed values travel through
 * a PublishSubject, so subscribers see only those sent after they subscribe.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import playback3.PlaybackProgress
import playbackprogress.CastProgressManager
import player.control.PlaybackStateUseCase
import music.queue.playqueue.CurrentQueueTrackMaybe

class ProgressPipeline @Inject constructor(
    private val castProgressManager: CastProgressManager,
    private val playbackState: ProgressSource,
    private val playbackActions: PlaybackStateUseCase,
    private val backgroundGate: CurrentQueueTrackMaybe,
) : ProgressPipelineApi {
    /**
     * Starts with a default progress, and readers skip that first item so only values set later
     * pass through.
     */
    internal val otherState: BehaviorSubject<PlaybackProgress> by lazy(progressSubjectFactory)
    /**
     * Carries progress pushed by seek, update and reset; as a PublishSubject it keeps no value for
     * late subscribers.
     */
    private val subject: PublishSubject<PlaybackProgress> by lazy(subjectFactory)
    /**
     * Read on each poll tick; while it is true, the tick emits nothing.
     */
    private val isCasting: AtomicBoolean by lazy(atomicFlagFactory)

    // Polls the progress every 100 ms while the flag is not set.
    internal val polledProgress: Observable<PlaybackProgress> =
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .flatMapMaybe {
                // Source errors are reported and replaced by an empty Maybe, and progress without
                // a duration is dropped, so a tick can yield zero items.
                if (isCasting.get()) Maybe.empty<PlaybackProgress>()
                else playbackState.build()
                    .flatMapMaybe(sessionMaybeMapper)
                    .onErrorResumeNext(errorReporter)
            }
            .subscribeOn(Schedulers.io())

    override fun seek(progress: PlaybackProgress): Completable {
        // The cast manager seeks first, and only if that completes is the progress pushed; a
        // failing seek pushes nothing.
        return castProgressManager.seek(progress.progressMillis)
            .andThen(Completable.fromAction { progressUpdates().onNext(progress) })
    }

    fun progressUpdates(): PublishSubject<PlaybackProgress> {
        return subject
    }

    override fun update(progress: PlaybackProgress): Completable =
        Completable.fromAction { progressUpdates().onNext(progress) }

    override fun current(): Single<PlaybackProgress> {
        return playbackState.build()
    }

    override fun reset() {
        val subjectValue = progressUpdates()
        // Only current subscribers see this default value.
        subjectValue.onNext(PlaybackProgress.createDefault())
    }

    override fun observeProgress(): Observable<PlaybackProgress> {
        // Each state is reduced to an active flag and repeats are dropped, so switchMap rebuilds
        // the merge only when activity changes.
        return playbackActions.build()
            .observeOn(Schedulers.io())
            .map(activeStateFilter)
            .distinctUntilChanged()
            .switchMap { isActive ->
                if (isActive) {
                    // skip(1) drops the value the BehaviorSubject replays on subscribe.
                    Observable.merge(
                        listOf(
                            polledProgress,
                            otherState.hide().observeOn(Schedulers.io()).skip(1),
                            progressUpdates().hide().observeOn(Schedulers.io())
                        )
                    )
                } else {
                    // In the inactive case, each current-track emission starts a fresh
                    // TrackProgressMapper stream, and pushed updates still pass.
                    Observable.merge(
                        listOf(
                            backgroundGate.build().switchMap(TrackProgressMapper(this)),
                            progressUpdates().hide().observeOn(Schedulers.io())
                        )
                    )
                }
            }
    }

    companion object
}
