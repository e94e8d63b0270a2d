/*
 * Builds a TrackEndedSource from five values obtained through p1.a, one of them a
 * SettingValueSource cast to carry SettingsConstant.Repeat.Mode values.
 */
package app.di10

import app.analytics.playback.PlaybackStatusSink
import app.playback.actions.TrackEndedSource
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import playback.queue.PlaybackStopTarget
import playback.queue.SkipReasonTarget
import player.control.MediaPlayerStateSource

object PlaybackQueueDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        val mediaPlayerStateSource = p1.a(null, MediaPlayerStateSource::class, null) as MediaPlayerStateSource
        val playbackStopTarget = p1.a(null, PlaybackStopTarget::class, null) as PlaybackStopTarget
        // Because of type erasure the generic argument is not checked at run time; only the raw
        // SettingValueSource type is verified by this cast.
        val settingValueSource = p1.a(null, SettingValueSource::class, null) as SettingValueSource<SettingsConstant.Repeat.Mode>
        val skipReasonTarget = p1.a(null, SkipReasonTarget::class, null) as SkipReasonTarget
        val playbackStatusSink = p1.a(null, PlaybackStatusSink::class, null) as PlaybackStatusSink
        // settingValueSource is looked up third but passed fourth, after skipReasonTarget.
        return TrackEndedSource(
            mediaPlayerStateSource,
            playbackStopTarget,
            skipReasonTarget,
            settingValueSource,
            playbackStatusSink,
        )
    }
}
