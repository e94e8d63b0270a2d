/*
 * Assembles the Media3 DownloadManager for the "cache_pool" side. Its download index database and
 * its cache come from "cache_pool" bindings, network data comes from the "upstream" factory, and
 * download work runs on a background executor.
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import j9.MiscUtils

internal object CacheDownloadManagerDefinition : Function2<Scope, ParametersHolder, DownloadManager> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadManager {
        val cacheSettings = bridge.get<DatabaseProvider>(DatabaseProvider::class, MiscUtils.createQualifier("cache_pool"), null)
        val cacheConfig = bridge.get<Cache>(Cache::class, MiscUtils.createQualifier("cache_pool"), null)
        val context = bridge.get<Context>(Context::class, null, null)
        val upstream = bridge.get<DataSource.Factory>(DataSource.Factory::class, MiscUtils.createQualifier("upstream"), null)
        // Download tasks run on this executor, which is built from the steady background dispatch
        // scope.
        val executor = ScopedExecutor.Companion.create(DispatchScope.SteadyBackgroundScope)

        // apply configures the manager before it is returned, so no caller sees it unconfigured;
        // unlike the "persistent" manager, the storage requirement here is set regardless of any
        // setting.
        return DownloadManager(context, cacheSettings, cacheConfig, upstream, executor).apply {
            f(2)
            // Requires that device storage is not low
            setRequirements(Requirements(16))
        }
    }
}
