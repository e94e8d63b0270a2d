/*
 * Translates a chosen download quality into the matching sound quality mode, one constant to one.
 * The when has no else branch, so it must cover every download mode.
 */
package soltanex.music.downloads_api.data.model

import music.settings_api.data.SettingsConstant

object DownloadQualityMapper {

    fun map(downloadQuality: SettingsConstant.DownloadQuality.Mode): SettingsConstant.SoundQuality.Mode {
        return when (downloadQuality) {
            SettingsConstant.DownloadQuality.Mode.KBPS_320 -> SettingsConstant.SoundQuality.Mode.KBPS_320
            SettingsConstant.DownloadQuality.Mode.FLAC -> SettingsConstant.SoundQuality.Mode.FLAC
        }
    }
}
