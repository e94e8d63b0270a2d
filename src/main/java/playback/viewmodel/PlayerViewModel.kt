/*
 * Exposes player data to the UI as LiveData that is fed by three Rx streams subscribed once in
 * init. Player state goes to playbackState, and presenceSource's session value is reduced to a
 * boolean in isPlayingState. queueSource's StreamingState goes to presenceState. All three
 * subscriptions are held in one CompositeDisposable that is disposed in onCleared, so no emission
 * updates the LiveData after the ViewModel is cleared.
 */
package playback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsSource
import app.talverel.PlaybackToggleUseCase
import app.notification.NotificationPlayerProvider
import app.radio2.RadioSource
import app.result.Result
import app.rx.subscribeObservableOnMainThread
import app.disposable.addTo
import app.session.model.Session
import app.streaming.StreamingState
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playback.queue.PlayTarget
import playback.queue.SkipReasonTarget
import playback.queue.SkipToPreviousAction
import player.control.PlaybackStateSwitcher
import playback.state.StateBuilder
import radio.tracks.usecase.ObservableUseCase

class PlayerViewModel(
    private val playerStateSource: PlaybackStateSwitcher,
    private val sessionSource: PlayTarget,
    private val playbackSource: SkipReasonTarget,
    private val profileSource: SkipToPreviousAction,
    private val presenceSource: ObservableUseCase,
    private val queueSource: StateBuilder,
    private val dataSource: RadioSource,
    private val analyticsSource: AnalyticsSource,
    private val sessionLogger: TrackingEventSink,
    private val preferenceSource: NotificationPlayerProvider,
    private val eventSource: PlaybackToggleUseCase
) : ViewModel() {
    val playbackState = MutableLiveData<Result>()
    /**
     * Starts as false, so observers see "not playing" before the first session emission. The other
     * two LiveData stay null until their sources emit.
     */
    val isPlayingState = MutableLiveData<Boolean>(false)
    val presenceState = MutableLiveData<StreamingState>()
    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            subscribeObservableOnMainThread(playerStateSource.build()) {
                // Assigning value directly is only allowed on the main thread for LiveData.
                playbackState.value = it
            }
        )

        // True only when the emitted value is a Session.ZenvoTorSession; any other value sets
        // false.
        subscribeObservableOnMainThread(presenceSource.build()) { playbackSessionValue ->
            isPlayingState.value = playbackSessionValue is Session.ZenvoTorSession
        }.addTo(disposables)

        disposables.add(
            subscribeObservableOnMainThread(queueSource.build()) {
                presenceState.value = it
            }
        )
    }

    /**
     * Once disposed, the composite also disposes anything added to it later.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
