/*
 * Creates an ArtistsInteractor from an artist API and a string resolver resolved in the scope,
 * passed positionally in that order, and does not read the parameters.
 */
package app.di19

import artistapi.ArtistApi
import artists.ArtistsInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import strings.StringResolver

object TrackSessionFactory : (Scope, ParametersHolder) -> ArtistsInteractor {

    override fun invoke(scope: Scope, params: ParametersHolder): ArtistsInteractor {
        val artistApi = scope.get<ArtistApi>()
        val sl = scope.get<StringResolver>()
        return ArtistsInteractor(artistApi, sl)
    }
}
