package app.player.seekbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.playback2.ItemSource
import app.playback2.PageSource
import app.playback2.PageSourceTyped2
import app.playback2.PageSourceUnit
import app.rx.subscribeCompletable
import app.rx.subscribeObservableOnMainThread
import app.rx.subscribeSingleOnMainThread
import app.seek.SeekListener
import app.session.model.Session
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.core.crashlytics.UserAction
import playback.queue.SeekTarget
import playback3.PlaybackProgress
import playback3.PlaybackProgressSource
import radio.tracks.usecase.ObservableUseCase

/**
 * The maxi player's seek bar: the playing track's progress (once now, then as it changes), whether
 * live radio plays (only a buffer bar shows then), whether the progress comes from the player
 * itself (only then can the user seek) and the position that a drag has reached; a drag's end
 * seeks there.
 */
class SeekBarViewModel(
    playablePreviewQueueSource: PageSourceTyped2,
    previewQueueSource: PageSource,
    private val previewTrackSource: ItemSource,
    playbackMonitor: SeekTarget,
    playablePreview: PageSourceUnit,
    playQueueUpdateObserver: ObservableUseCase,
    private val analytics: Analytics,
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    @JvmField val playbackState = MutableLiveData<PlaybackProgress>()
    @JvmField val isSessionActive = MutableLiveData(false)
    @JvmField val isPlayerActive = MutableLiveData(false)
    @JvmField val selectedPosition = MutableLiveData(0)

    @JvmField val seekListener = object : SeekListener {
        override fun onSeekStart(value: Int, source: Int) {
            selectedPosition.value = value
        }

        override fun onSeekEnd(value: Int) {
            analytics.log(UserAction.TALVEREL_SEEK_SELECTED)
            val duration = playbackState.value?.durationMillis ?: return
            val seek = previewTrackSource.map(PlaybackProgress(value.coerceIn(0, duration), duration))
            disposables.add(seek.subscribeCompletable())
        }
    }

    init {
        disposables.addAll(
            subscribeSingleOnMainThread(previewQueueSource.build()) { playbackState.value = it },
            subscribeObservableOnMainThread(playablePreviewQueueSource.build()) { playbackState.value = it },
            subscribeObservableOnMainThread(playablePreview.build()) { isPlayerActive.value = it == PlaybackProgressSource.PLAYER },
            subscribeObservableOnMainThread(playQueueUpdateObserver.build()) { isSessionActive.value = it is Session.ZenvoTorSession },
        )
    }

    override fun onCleared() = disposables.dispose()
}
