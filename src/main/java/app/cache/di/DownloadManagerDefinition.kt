/*
 * Assembles the DownloadManager for the "persistent" storage. Its download index database and its
 * cache come from "persistent" bindings, network data comes from the shared "upstream" factory,
 * and work runs on a background executor. Whether the low-storage requirement applies depends on
 * the downloads storage setting at creation time.
 */
package app.cache.di

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import music.settings_api.data.SettingsConstant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.usecase.SettingValueSource
import j9.MiscUtils

internal object DownloadManagerDefinition : Function2<Scope, ParametersHolder, DownloadManager> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadManager {
        val persistentCacheSettings = bridge.get<DatabaseProvider>(DatabaseProvider::class, MiscUtils.createQualifier("persistent"), null)
        val downloadsCacheConfig = bridge.get<Cache>(Cache::class, MiscUtils.createQualifier("persistent"), null)
        val androidContext = bridge.get<Context>(Context::class, null, null)
        val upstream = bridge.get<DataSource.Factory>(DataSource.Factory::class, MiscUtils.createQualifier("upstream"), null)
        val executor = ScopedExecutor.Companion.create(DispatchScope.SteadyBackgroundScope)

        return DownloadManager(androidContext, persistentCacheSettings, downloadsCacheConfig, upstream, executor).apply {
            f(1)
            // The setting is read only once, while building, so switching the storage option later
            // does not change this instance's requirements. When the option is not primary, the
            // manager keeps the requirements it already had.
            if (bridge.get<SettingValueSource<SettingsConstant.DownloadsStorageOption>>(SettingValueSource::class, null, null).get(SettingsConstant.DownloadsStorage).isPrimary) {
                // Requires that device storage is not low
                setRequirements(Requirements(16))
            }
        }
    }
}
