package settings.download

import android.content.Context
import app.cache.di.CachePoolComponent
import app.permission.PermissionPredicate
import app.permission.PermissionStateSink
import app.settings.usecase.SettingChangedSink
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import downloadstorage.StoragePathProvider
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import offline.downloads.DeleteTracksSource

/**
 * The external storage's choice for downloads (its permission, its dialogs, the stored storage and
 * the downloads kept there), as app/di/playback's SettingsViewModelFactory builds it for
 * NavigationModule; no file of the program calls a member of it.
 */
class ExternalStoragePresenter(
    val preferenceWriter: SettingUpdateSink<SettingsConstant.DownloadsStorageOption>,
    val settingChangedSink: SettingChangedSink,
    val cachePools: CachePoolComponent,
    val context: Context,
    val permissionStateSink: PermissionStateSink,
    val dialogNavigator: DialogNavigator,
    val permissionPredicate: PermissionPredicate,
    val preferenceReader: SettingValueSource<SettingsConstant.DownloadsStorageOption>,
    val storagePathProvider: StoragePathProvider,
    val deleteTracks: DeleteTracksSource,
)
