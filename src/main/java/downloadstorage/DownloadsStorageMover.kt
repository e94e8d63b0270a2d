/*
 * Cleans download directories of every storage option except the one selected in settings, and
 * only when both external-storage read and write permissions are granted. build returns a Single.
 * Without both permissions it emits false and touches nothing. Otherwise it takes the storage
 * options list from downloads.build(), passed through h0_2 and l0_2, reads the selected option,
 * and resolves each other option's directory through StoragePathProvider. It calls clear() on that
 * directory, then emits true.
 */
package downloadstorage

import app.permission.PermissionPredicate
import app.settings.usecase.SettingValueSource
import settings.download.DownloadItemsSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.DownloadsStorageOption
import settings.storage.StorageOptionsWithSpaceInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class DownloadsStorageMover(
    private val storagePaths: StoragePathProvider,
    private val permissions: PermissionPredicate,
    private val storageOption: SettingValueSource<DownloadsStorageOption>,
    private val downloads: DownloadItemsSource,
) : StorageMigration {

    override fun build(): Single<Boolean> {
        if (permissions.apply("android.permission.READ_EXTERNAL_STORAGE") &&
            permissions.apply("android.permission.WRITE_EXTERNAL_STORAGE")
        ) {
            return SingleMap(
                h0_2(l0_2(downloads.build())),
                Function<List<StorageOptionsWithSpaceInfo>, Boolean> { allOptions ->
                    val usedStorageOption = storageOption.get(
                        SettingsConstant.DownloadsStorage
                    )

                    allOptions.forEach { storage ->
                        if (!storage.storageOption.isTheSameAs(usedStorageOption)) {
                            val downloadStorage = storagePaths.apply(storage.storageOption)

                            downloadStorage.clear()
                        }
                    }

                    // True means the cleanup ran, not that any directory held files.
                    true
                }
            )
        } else {
            return Single.just(false)
        }
    }
}
