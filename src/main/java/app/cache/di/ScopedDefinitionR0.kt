/*
 * Builds a DownloadItemsLoader from the Android Context and the StoragePathProvider.
 */
package app.cache.di

import android.content.Context
import settings.download.DownloadItemsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import downloadstorage.StoragePathProvider

internal object ScopedDefinitionR0 : Function2<Scope, ParametersHolder, DownloadItemsLoader> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): DownloadItemsLoader {
        // Both dependencies are unqualified, and the passed parameters are never read, so each
        // resolution builds the loader in the same way.
        val loader = DownloadItemsLoader(bridge.get<Context>(Context::class, null, null), bridge.get<StoragePathProvider>(StoragePathProvider::class, null, null))
        return loader
    }
}
