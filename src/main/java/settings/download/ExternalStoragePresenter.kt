package settings.download

import android.content.Context
import app.cache.di.CachePoolComponent
import app.permission.PermissionPredicate
import app.permission.PermissionSource
import app.permission.PermissionStateSink
import app.settings.usecase.SettingChangedSink
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import downloadstorage.StoragePathProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant
import navigation.DialogNavigator
import offline.downloads.DeleteTracksSource
import permissions.PermissionRequest
import settings.request.SetSettingsRequest

/**
 * The downloads' storage choice (its permissions, the stored storage and the downloads kept in the
 * storage left), as app/di/playback's SettingsViewModelFactory builds it for NavigationModule; the
 * download settings page's storage row picks a storage through it.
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
) {
    /**
     * Keeps [option] as the downloads' storage. A card needs the storage permissions: the missing
     * ones are asked for, and the choice waits until [results] has answered each; a refusal keeps
     * the storage as it was. The downloaded tracks are deleted (DownloadsStorageMover clears the
     * folder of the storage left at the next start), then the choice is stored and the change told,
     * which restarts the app on the new storage.
     */
    fun select(option: SettingsConstant.DownloadsStorageOption, results: PermissionSource): Completable {
        val missing = if (option.isPrimary) emptyList() else STORAGE_PERMISSIONS.filterNot { permissionPredicate.apply(it) }
        val granted = if (missing.isEmpty()) Single.just(true) else results.build()
            .mergeWith(Completable.fromAction { permissionStateSink.accept(PermissionRequest(missing.associateWith { "storage" })) })
            .filter { it.permissionKey in missing }.take(missing.size.toLong()).all { it.permissionGranted }
        return granted.flatMapCompletable { keep ->
            if (!keep) Completable.complete() else deleteTracks.deleteAll().andThen(Completable.fromAction {
                preferenceWriter.update(SetSettingsRequest(SettingsConstant.DownloadsStorage, option))
                settingChangedSink.accept("storage")
            })
        }
    }

    private companion object {
        val STORAGE_PERMISSIONS = listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    }
}
