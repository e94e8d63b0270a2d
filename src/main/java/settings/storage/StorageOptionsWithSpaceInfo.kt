package settings.storage

import music.settings_api.data.SettingsConstant

/**
 * Both space values are nullable, so consumers must handle a missing figure.
 */
data class StorageOptionsWithSpaceInfo(
    val storageOption: SettingsConstant.DownloadsStorageOption,
    val spaceLeft: Float?,
    val spaceUsedForMusic: Float?
)
