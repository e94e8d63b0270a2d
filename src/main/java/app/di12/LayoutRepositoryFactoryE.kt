/*
 * Koin definition that builds an ArtistTracksLoader from the scope's app.network.HttpClient and
 * AppConfigSource, passed in that order; the parameters holder is never read.
 */
package app.di12

import app.artist2.ArtistTracksLoader
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutRepositoryFactoryE : Function2<Scope, ParametersHolder, ArtistTracksLoader> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistTracksLoader {
        return ArtistTracksLoader(
            p1.get<app.network.HttpClient>(),
            p1.get<AppConfigSource>()
        )
    }
}
