package app.playback.progress

import activesession.ActiveSessionUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.zenvotor.heartbeat.ZenvoTorController
import playbackprogress.InternalPlaybackProgressUseCase
import player.control.PlaybackStateUseCase
import music.queue.playqueue.CurrentPreviewTrackSource
import rx.subscribeNext

class ProgressController @Inject constructor(
    val playerStateProvider: PlaybackStateUseCase,
    val sessionBuilder: CurrentPreviewTrackSource,
    private val playbackStateProvider: ActiveSessionUseCase,
    val zenvoTorController: ZenvoTorController,
    val localProgressProvider: InternalPlaybackProgressUseCase,
) : ProgressObserver {
    private val progressSubject: BehaviorSubject<Boolean> by lazy(subjectInitializer)

    init {
        // The subscription starts in the constructor, so the flag follows session changes from
        // creation on.
        val isLoading = playbackStateProvider.build()
            .switchMap(SessionSwitchMapper(this))
        isLoading.subscribeNext { progressSubject.onNext(it) }
    }

    /**
     * hide() keeps callers from pushing values into the subject.
     */
    override fun observeProgress(): Observable<Boolean> = progressSubject.hide()

    override fun isReady(): Boolean {
        // The subject is seeded with false, so this reads false before any session emits.
        return progressSubject.value ?: false
    }

    companion object
}
