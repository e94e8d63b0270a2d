/*
 * Reacts to the player reaching the ENDED state; EndedStateFilter drops every other state change.
 * For each ENDED change it reports EndReason.ENDED to analytics. It then runs the
 * PlaybackStopTarget Completable when the repeat mode is TRACK, or otherwise hands
 * PlaybackEndReason.ENDED to the SkipReasonTarget through MiscUtils. Either path emits true once
 * its Completable completes.
 */
package app.playback.actions

import playback.report2.EndReason
import app.analytics.playback.PlaybackStatusSink
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import media.PlaybackEndReason
import music.settings_api.data.SettingsConstant
import player.control.MediaPlayerStateSource
import playback.queue.PlaybackStopTarget
import playback.queue.SkipReasonTarget
import player.media.MediaPlayerState as PlayerStateChange
import player.media.PlaybackState as PlayerState
import app.settings.usecase.SettingValueSource
import j9.MiscUtils

class TrackEndedSource(
    private val repeatState: MediaPlayerStateSource,
    private val shuffleAction: PlaybackStopTarget,
    private val skipRepository: SkipReasonTarget,
    private val repeatMode: SettingValueSource<SettingsConstant.Repeat.Mode>,
    private val analytics: PlaybackStatusSink
) : ShuffleStateSource {

    private object EndedStateFilter : Predicate<PlayerStateChange> {

        override fun test(t: PlayerStateChange): Boolean = t.state == PlayerState.ENDED

    }

    override fun build(): Observable<Boolean> = repeatState.build().filter(EndedStateFilter).flatMapSingle {
        // Reported as soon as the ENDED change arrives, before the chosen Completable is
        // subscribed.
        analytics.report(EndReason.ENDED)
        // The repeat setting is read anew on every ENDED change, so a changed mode applies from
        // the next track end.
        if (repeatMode.get(SettingsConstant.Repeat) === SettingsConstant.Repeat.Mode.TRACK) {
            shuffleAction.build().andThen(Single.just(true))
        } else {
            MiscUtils.toCompletableWithArg(skipRepository, PlaybackEndReason.ENDED).andThen(Single.just(true))
        }
    }
}
