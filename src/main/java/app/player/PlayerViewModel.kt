/*
 * Holds player screen state in LiveData fields. Each field is fed by a stream from one injected
 * source, and the init block subscribes to those streams at construction. Every subscription is
 * added to disposables, and onCleared disposes them all, so no callback writes to this ViewModel
 * after it is cleared. togglePlaybackCommand, toggleStreamingCommand, openTalverelCommand and
 * eventTracker are only exposed as public fields and are not used inside this class. progress has
 * two writers, trackSource and stateSource, so it holds whichever emitted last.
 */
package app.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.ads.AdSource
import app.talverel.FavouriteToggle
import app.playback.display.DisplayablePlaybackItem
import app.playback2.PageSource
import app.playback2.PageSourceTyped2
import app.radio.tracks.ZenvoTorTrackSource
import app.radio2.RadioSource
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.session.model.Session
import app.streaming.StreamingState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playback.queue.PlayTarget
import playback.state.StateBuilder
import playback3.PlaybackProgress
import player.control.FlagStream
import player.control.PlaybackStateSwitcher
import radio.tracks.usecase.ObservableUseCase

class PlayerViewModel(
    private val config: ZenvoTorTrackSource,
    private val sessionSource: PlaybackStateSwitcher,
    private val queueSource: StateBuilder,
    private val trackSource: PageSource,
    private val stateSource: PageSourceTyped2,
    @JvmField val togglePlaybackCommand: PlayTarget,
    @JvmField val toggleStreamingCommand: RadioSource,
    @JvmField val openTalverelCommand: FavouriteToggle,
    private val lyricsSource: FlagStream,
    private val analyticsSource: ObservableUseCase,
    @JvmField val eventTracker: AdSource
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    val isPlaying = MutableLiveData(false)
    val nowPlaying = MutableLiveData<StreamingState>()
    val playbackSession = MutableLiveData<app.result.Result>()
    val progress = MutableLiveData<PlaybackProgress>()
    val retryCount = MutableLiveData(0)
    val isBuffering = MutableLiveData<Boolean>()
    val currentPlaylist = MutableLiveData<DisplayablePlaybackItem>()


    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()

        disposables.add(subscribeObservableOnMainThread(config.build()) {
            // An empty Optional leaves currentPlaylist at its previous value instead of clearing
            // it.
            if (it.isPresent) currentPlaylist.value = it.get()
        })

        // isPlaying becomes true only for a Session.ZenvoTorSession; any other session emitted
        // here sets it back to false.
        disposables.add(subscribeObservableOnMainThread(analyticsSource.build()) { session ->
            isPlaying.value = session is Session.ZenvoTorSession
        })

        disposables.add(subscribeObservableOnMainThread(sessionSource.build()) {
            playbackSession.value = it
        })

        disposables.add(subscribeObservableOnMainThread(lyricsSource.build()) {
            isBuffering.value = it
        })

        // This source is subscribed as a single, and the stateSource subscription below also
        // writes progress, so the later write wins.
        disposables.add(subscribeSingleOnMainThread(trackSource.build()) {
            progress.value = it
        })

        disposables.add(subscribeObservableOnMainThread(stateSource.build()) {
            progress.value = it
        })

        disposables.add(subscribeObservableOnMainThread(queueSource.build()) {
            nowPlaying.value = it
        })
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
