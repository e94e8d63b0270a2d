package app.playback.gate

import app.emptycheck.EmptyCheckSource
import app.result.Result
import io.reactivex.rxjava3.core.Observable
import music.queue.playqueue.CurrentPreviewTrackSource
import player.control.PlaybackStateSwitcher
import trackinfo.TrackInfoSource

/**
 * The playback notification's requests: a value each time the player starts (loading or playing)
 * a track of a queue that is not empty, and each time the track changes while it plays.
 */
class ReadyGate(
    private val playbackState: PlaybackStateSwitcher,
    private val emptyQueue: EmptyCheckSource,
    private val currentTrack: CurrentPreviewTrackSource
) : TrackInfoSource {
    override fun build(): Observable<Boolean> = Observable.combineLatest(
        playbackState.build().map { it is Result.Success || it is Result.Loading },
        emptyQueue.build(),
        currentTrack.build().map { track -> track.map { it.contentLink.id }.orElse("") }
    ) { playing, empty, track -> if (playing && !empty) track else "" }
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .map { true }
}
