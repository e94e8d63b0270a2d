package app.playbackcontrols

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.channel.ChannelApi
import app.radio2.RadioSource
import app.result.Result
import app.rx.subscribeObservableOnMainThread
import app.streaming.StreamingState
import app.tracking.TrackingEventSink
import io.reactivex.rxjava3.disposables.CompositeDisposable
import notificationplayer.NotificationPlayerProvider
import playback.queue.PlayTarget
import playback.state.StateBuilder
import player.control.FlagStream
import player.control.PlaybackStateSwitcher

/**
 * The maxi player's playback controls: the play state, the live radio's streaming state and whether
 * the player is loading, each as it changes; the play/pause toggle, the live radio's start/stop, skip
 * back and skip forward that its buttons run.
 */
class PlaybackControlsViewModel(
    playbackStates: PlaybackStateSwitcher,
    streamingStates: StateBuilder,
    loadingFlags: FlagStream,
    @JvmField val retryAction: PlayTarget,
    @JvmField val toggleStreaming: RadioSource,
    @JvmField val playerController: NotificationPlayerProvider,
    @JvmField val endReasonReporter: ChannelApi,
    @JvmField val eventDispatcher: TrackingEventSink,
    @JvmField val userActionTracker: Analytics,
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    @JvmField val resultLiveData = MutableLiveData<Result>()
    @JvmField val streamingState = MutableLiveData<StreamingState>()
    @JvmField val isLoadingLiveData = MutableLiveData(false)

    init {
        disposables.addAll(
            subscribeObservableOnMainThread(playbackStates.build()) { resultLiveData.value = it },
            subscribeObservableOnMainThread(streamingStates.build()) { streamingState.value = it },
            subscribeObservableOnMainThread(loadingFlags.build()) { isLoadingLiveData.value = it },
        )
    }

    override fun onCleared() = disposables.dispose()
}
