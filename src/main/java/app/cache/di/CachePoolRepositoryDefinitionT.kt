/*
 * Builds a RemotePageLoader over the DownloadStateSource bound under "cache_pool".
 */
package app.cache.di

import app.downloads.cache.DownloadStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pagination.RemotePageLoader
import j9.MiscUtils

internal object CachePoolRepositoryDefinitionT : Function2<Scope, ParametersHolder, RemotePageLoader> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): RemotePageLoader {
        // PersistentRepositoryDefinitionU builds the same loader type over the "persistent"
        // source, so the two lookups need distinct qualified bindings.
        val loader = RemotePageLoader(bridge.get<DownloadStateSource>(DownloadStateSource::class, MiscUtils.createQualifier("cache_pool"), null))
        return loader
    }
}
