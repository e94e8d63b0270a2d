/*
 * Builds app.artist2.ArtistLinkSource, aliased here as ArtistRootRepository, from HttpClient
 * passed as api; AppModule pairs it with ArtistRootLoader::class.
 */
package app.di12

import app.artist2.ArtistLinkSource as ArtistRootRepository
import app.network.HttpClient

internal object ArtistRootRepositoryFactory : Function2<xm0.d_2, um0.a_2, ArtistRootRepository> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistRootRepository =
        ArtistRootRepository(api = scope.a(null, HttpClient::class, null))
}
