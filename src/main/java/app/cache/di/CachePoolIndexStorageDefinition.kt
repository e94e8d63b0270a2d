/*
 * Supplies a StorageHelper built from the scope's Context with the database name
 * "cache_pool_index_storage"; the parameters are not used.
 */
package app.cache.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.StorageHelper

object CachePoolIndexStorageDefinition : (Scope, ParametersHolder) -> StorageHelper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StorageHelper {
        return StorageHelper(
            context = scope.get(),
            databaseName = "cache_pool_index_storage"
        )
    }
}
