/*
 * Creates a StoragePathResolver from the Koin-provided Android Context, the only dependency it
 * takes.
 */
package app.cache.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import downloadstorage.StoragePathResolver

internal object ContextBoundDefinitionQ0 : Function2<Scope, ParametersHolder, StoragePathResolver> {
    override fun invoke(bridge: Scope, parameters: ParametersHolder): StoragePathResolver {
        // Context is resolved without a qualifier, so the container's default Context binding is
        // used.
        val resolver = StoragePathResolver(bridge.get<Context>(Context::class, null, null))
        return resolver
    }
}
