/*
 * Keeps a Boolean loading flag for playback in a BehaviorSubject fed from the active session
 * stream. At construction it subscribes to the session use case and switch-maps each session
 * through SessionSwitchMapper, so every new session replaces the previous inner flag stream.
 * observeProgress exposes the subject read-only, and isReady reads its latest value.
 */
package app.playback.progress

import radio.tracks.usecase.ObservableUseCase as ActiveSessionUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import playback.state.StateBuilder
import app.playback2.PageSourceTyped2 as InternalPlaybackProgressUseCase
import player.control.PlaybackStateSwitcher
import music.queue.playqueue.CurrentPreviewTrackSource
import app.rx.subscribeObservable as subscribeNext

/**
 * Several dependencies are public because SessionSwitchMapper, SessionSwitchMapper2 and
 * ProgressSwitchMapper read them through the controller.
 */
class ProgressController @Inject constructor(
    val playerStateProvider: PlaybackStateSwitcher,
    val sessionBuilder: CurrentPreviewTrackSource,
    private val playbackStateProvider: ActiveSessionUseCase,
    val zenvoTorController: StateBuilder,
    val localProgressProvider: InternalPlaybackProgressUseCase,
) : ProgressObserver {
    /**
     * Created lazily with a default of false, so isReady gives false before any session emits.
     */
    private val progressSubject: BehaviorSubject<Boolean> by lazy(subjectInitializer)

    init {
        val isLoading = playbackStateProvider.build()
            .switchMap(SessionSwitchMapper(this))
        isLoading.subscribeNext { progressSubject.onNext(it) }
    }

    override fun observeProgress(): Observable<Boolean> = progressSubject.hide()

    override fun isReady(): Boolean {
        // Falls back to false if the subject holds no value.
        return progressSubject.value ?: false
    }

    companion object
}
