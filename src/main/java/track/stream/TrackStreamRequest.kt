/*
 * Pairs a track id with a SettingsConstant.SoundQuality.Mode quality.
 */
package track.stream

import music.settings_api.data.SettingsConstant

data class TrackStreamRequest(
val trackID: String,
val quality: SettingsConstant.SoundQuality.Mode
)
