/*
 * Builds PageDependencies from the AppConfigSource in the scope and a LayoutPageRepository that
 * the caller passes as a parameter, not one resolved from the scope.
 */
package app.di2

import app.config.AppConfigSource
import layoutpage.PageDependencies
import layoutpage.LayoutPageRepository as PageSource
import parameters.ParametersHolder
import playqueue.Scope2

object RadioRepositoryFactory : Function2<Scope2, ParametersHolder, PageDependencies> {
    override fun invoke(scope: Scope2, params: ParametersHolder): PageDependencies {
        // If getOrNull finds no LayoutPageRepository and returns null, this cast throws, so
        // callers must pass one.
        val params = params.getOrNull<PageSource>() as PageSource
        val appConfigSource = scope.get(null, AppConfigSource::class, null) as AppConfigSource
        return PageDependencies(appConfigSource, params)
    }
}
