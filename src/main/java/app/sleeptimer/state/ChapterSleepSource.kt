/*
 * Turns the current playback session into a TimerStatus stream. Each session type picks a
 * different status source: stateBuilder through StreamingTimerStatusMapper, playbackStateSwitcher
 * through PlaybackStateMapper, or a fixed Idle for an empty session.
 */
package app.sleeptimer.state

import radio.tracks.usecase.ObservableUseCase
import app.session.model.Session
import app.timer.TimerStatus
import player.control.PlaybackStateSwitcher
import playback.state.StateBuilder
import io.reactivex.rxjava3.core.Observable

internal class ChapterSleepSource(
    private val playbackSessionSource: ObservableUseCase,
    private val stateBuilder: StateBuilder,
    private val playbackStateSwitcher: PlaybackStateSwitcher
) : NowPlayingRepository {

    override fun build(): Observable<TimerStatus> {
        // switchMap drops the previous session's inner stream when a new session arrives.
        // distinctUntilChanged then suppresses repeats; for example, two sessions that both report
        // Active emit Active only once.
        return playbackSessionSource.build()
            .switchMap { session: Session ->
                when (session) {
                    is Session.ZenvoTorSession -> stateBuilder.build().map(StreamingTimerStatusMapper)
                    is Session.CollectionSession, is Session.RalriNorSession -> playbackStateSwitcher.build().map(
                        PlaybackStateMapper
                    )
                    is Session.EmptySession -> Observable.just<TimerStatus>(TimerStatus.Idle)
                }
            }
            .distinctUntilChanged()
    }
}
