/*
 * Koin definition that builds an ArtistCollectionSource from the scope's app.network.HttpClient
 * and AppConfigSource, passed in that order; the parameters holder is never read.
 */
package app.di12

import app.artist2.ArtistCollectionSource
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutRepositoryFactoryF : Function2<Scope, ParametersHolder, ArtistCollectionSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistCollectionSource {
        return ArtistCollectionSource(
            p1.get<app.network.HttpClient>(),
            p1.get<AppConfigSource>()
        )
    }
}
