/*
 * Builds a live CurrentTrackState from four streams: an emptiness flag, the optional preview
 * track, a Result selection and the current session. combineLatest emits once all four have
 * emitted and again on every change. PlayerStateCombineFunction hides the track when the flag is
 * set or the session is a ZenvoTorSession, and repeated equal states are dropped.
 */
package app.playqueue.addtracks

import app.emptycheck.EmptyCheckSource
import app.result.Result
import app.session.model.Session
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function4
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.CurrentPreviewTrackSource
import player.control.PlaybackStateSwitcher
import playerstate.CurrentTrackState
import radio.tracks.usecase.ObservableUseCase
import java.util.Optional

internal class PlayerStateCombiner(
    private val currentTrackSource: PlaybackStateSwitcher,
    private val playbackStateSource: CurrentPreviewTrackSource,
    private val playbackSessionSource: EmptyCheckSource,
    private val queueSource: ObservableUseCase
) : PlayerStateObservable {

    override fun build(): Observable<out CurrentTrackState> {
        val sessionSource = playbackSessionSource.build()
        val currentPreviewSource = playbackStateSource.build()
        val trackStateSource = currentTrackSource.build()
        val currentQueue = queueSource.build()
            .map(PlaybackSessionOptionalMapper)
            .startWithItem(Optional.empty())
        return Observable.combineLatest(
                sessionSource,
                currentPreviewSource,
                trackStateSource,
                currentQueue,
                PlayerStateCombineFunction
        ).distinctUntilChanged()
    }

    /**
     * Wraps every session in a present Optional so it shares a type with the empty seed.
     */
    private object PlaybackSessionOptionalMapper : Function<Session, Optional<Session>> {

        override fun apply(t: Session): Optional<Session> {
            return Optional.of(t)
        }
    }

    private object PlayerStateCombineFunction :
            Function4<Boolean, Optional<ContentPreview.Track>, Result, Optional<Session>, CurrentTrackState> {

        override fun apply(
                isEmpty: Boolean,
                currentTrack: Optional<ContentPreview.Track>,
                state: Result,
                playbackSession: Optional<Session>
        ): CurrentTrackState {
            // With isEmpty false and a ZenvoTorSession present, the preview is empty; with isEmpty
            // false and no session yet, currentTrack passes through unchanged.
            val playback = if (isEmpty ||
                    (playbackSession.isPresent && playbackSession.get() is Session.ZenvoTorSession)
            ) Optional.empty<ContentPreview.Track>() else currentTrack
            return CurrentTrackState(
                    preview = playback,
                    selection = state
            )
        }
    }
}
