/*
 * Assembles a DownloadsStorageMover from four unqualified bindings: the storage path provider, a
 * permission predicate, the downloads storage setting source and the download items source.
 */
package app.cache.di

import settings.download.DownloadItemsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.permission.PermissionPredicate
import app.settings.usecase.SettingValueSource
import music.settings_api.data.SettingsConstant
import downloadstorage.DownloadsStorageMover
import downloadstorage.StoragePathProvider

internal object ScopedDefinitionS0 : Function2<Scope, ParametersHolder, DownloadsStorageMover> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadsStorageMover {
        // Arguments resolve in the order written, and each lookup throws if its binding is
        // missing, so the constructor runs only when all four resolve. The setting source is
        // fetched by the raw SettingValueSource class, the same key DownloadManagerDefinition uses
        // to read the storage option.
        val mover = DownloadsStorageMover(
            bridge.get<StoragePathProvider>(StoragePathProvider::class, null, null),
            bridge.get<PermissionPredicate>(PermissionPredicate::class, null, null),
            bridge.get<SettingValueSource<SettingsConstant.DownloadsStorageOption>>(SettingValueSource::class, null, null),
            bridge.get<DownloadItemsSource>(DownloadItemsSource::class, null, null)
        )
        return mover
    }
}
