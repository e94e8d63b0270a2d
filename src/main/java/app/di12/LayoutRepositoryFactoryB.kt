/*
 * Koin definition that builds an ArtistSongsSource from the scope's app.network.HttpClient and
 * AppConfigSource, passed in that order; the parameters holder is not read.
 */
package app.di12

import app.artist2.ArtistSongsSource
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutRepositoryFactoryB : Function2<Scope, ParametersHolder, ArtistSongsSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistSongsSource {
        return ArtistSongsSource(
            p1.get<app.network.HttpClient>(),
            p1.get<AppConfigSource>()
        )
    }
}
