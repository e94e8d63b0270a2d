/*
 * Builds a CategoryLoader from the PlaylistProvider and StringResolver in scope, ignoring
 * parameters. BreadcrumbModule serves it for CategoryStateBuilder requests.
 */
package app.breadcrumb.di

import org.koin.core.parameter.ParametersHolder
import playqueue.Scope2
import app.resources.StringResolver
import app.search2.CategoryLoader
import playlist.category2.PlaylistProvider

internal object PlaybackInfoFactory : (Scope2, ParametersHolder) -> CategoryLoader {

    override fun invoke(
        scope2: Scope2,
        parametersHolder: ParametersHolder,
    ): CategoryLoader {

        val provider = scope2.get<PlaylistProvider>()
        val resolver = scope2.get<StringResolver>()

        // Arguments are positional: the playlist provider must come first and the resolver second.
        return CategoryLoader(
            provider,
            resolver
        )
    }
}
