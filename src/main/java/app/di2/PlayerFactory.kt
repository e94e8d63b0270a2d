/*
 * Builds the content LayoutPageSourceImpl from a LayoutPageLoader and an AlbumContentLoader
 * resolved from the scope, passed in that order. RadioModule registers it for
 * LayoutPageRepository, so both loaders must also be registered.
 */
package app.di2

import app.content.LayoutPageSourceImpl as ContentPageSource
import app.layoutloader.AlbumContentLoader
import app.layoutloader.LayoutPageLoader
import parameters.ParametersHolder
import playqueue.Scope2

object PlayerFactory : Function2<Scope2, ParametersHolder, ContentPageSource> {
    override fun invoke(scope: Scope2, params: ParametersHolder): ContentPageSource {
        return ContentPageSource(
            scope.get(null, LayoutPageLoader::class, null) as LayoutPageLoader,
            scope.get(null, AlbumContentLoader::class, null) as AlbumContentLoader,
        )
    }
}
