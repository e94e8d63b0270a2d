package settings.download

import app.permission.PermissionPredicate
import app.permission.PermissionSource
import app.resources.StringResolver
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant

/**
 * The downloads' storage choice: the stored storage, the storages that the device has and the
 * permission to read external storage, as app/di/playback's ConcertViewModelFactory builds it for
 * NavigationModule; the download settings page's storage row reads its storage, options, permission
 * and permission answers (app/tasks/StorageTask, out of the build, reads its storage, strings and permission).
 */
class DownloadsStateProvider(
    @JvmField val stringResolver: StringResolver,
    @JvmField val preferenceReader: SettingValueSource<SettingsConstant.DownloadsStorageOption>,
    val preferenceSource: KeySettingStreamSource<Any>,
    val downloadItemsSource: DownloadItemsSource,
    val storageOptionSink: StorageOptionSink,
    @JvmField val permissionPredicate: PermissionPredicate,
    val permissionSource: PermissionSource,
)
