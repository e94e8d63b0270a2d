package playback.queue

import android.support.v4.media.session.PlaybackStateCompat
import app.settings.usecase.SettingUpdateSink
import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

/**
 * Sets the repeat mode setting from one of PlaybackStateCompat's REPEAT_MODE values: one repeats the
 * track, all and group the queue, none (or any other value) turns repeat off.
 */
class RepeatModeSettingTarget(
    private val repeatModeStore: SettingUpdateSink<SettingsConstant.Repeat.Mode>,
) : RepeatModeTarget {
    override fun run(value: Int) {
        val mode = when (value) {
            PlaybackStateCompat.REPEAT_MODE_ONE -> SettingsConstant.Repeat.Mode.TRACK
            PlaybackStateCompat.REPEAT_MODE_ALL, PlaybackStateCompat.REPEAT_MODE_GROUP -> SettingsConstant.Repeat.Mode.QUEUE
            else -> SettingsConstant.Repeat.Mode.OFF
        }
        repeatModeStore.accept(SetSettingsRequest(SettingsConstant.Repeat, mode))
    }
}
