/*
 * Builds a RemotePageLoader over the DownloadStateSource bound under "persistent".
 */
package app.cache.di

import app.downloads.cache.DownloadStateSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pagination.RemotePageLoader
import j9.MiscUtils

internal object PersistentRepositoryDefinitionU : Function2<Scope, ParametersHolder, RemotePageLoader> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): RemotePageLoader {
        // Mirrors CachePoolRepositoryDefinitionT except for the qualifier; if no "persistent"
        // source is bound, resolution throws.
        val loader = RemotePageLoader(bridge.get<DownloadStateSource>(DownloadStateSource::class, MiscUtils.createQualifier("persistent"), null))
        return loader
    }
}
