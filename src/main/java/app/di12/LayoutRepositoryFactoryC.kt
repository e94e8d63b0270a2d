/*
 * Koin definition that builds an ArtistCollectionRepository from the scope's
 * app.network.HttpClient and AppConfigSource, passing them by name as api and settings; the
 * parameters holder is not read.
 */
package app.di12

import app.artist2.ArtistCollectionRepository
import app.config.AppConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LayoutRepositoryFactoryC :
    Function2<Scope, ParametersHolder, ArtistCollectionRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistCollectionRepository {
        return ArtistCollectionRepository(
            api = p1.get<app.network.HttpClient>(),
            settings = p1.get<AppConfigSource>()
        )
    }
}
