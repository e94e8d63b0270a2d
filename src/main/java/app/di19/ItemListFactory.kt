/*
 * Builds a PageLoaderImpl from a content repository and a request builder resolved in the scope;
 * it ignores the injection parameters.
 */
package app.di19

import app.mymusic.nav.PageLoaderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemListFactory : (Scope, ParametersHolder) -> PageLoaderImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): PageLoaderImpl {
        return PageLoaderImpl(
            contentRepository = scope.get(),
            requestBuilder = scope.get()
        )
    }
}
