/*
 * Bundles a download storage option with nullable figures for free space and music usage.
 */
package settings.storage

import music.settings_api.data.SettingsConstant

data class StorageOptionsWithSpaceInfo(
    @JvmField val storageOption: SettingsConstant.DownloadsStorageOption,
    @JvmField val spaceLeft: Float?,
    @JvmField val spaceUsedForMusic: Float?
)
