/*
 * Builds a new ArtistTopTracksRepository on each call from HttpClient and then AppConfigSource,
 * passed by position; AppModule pairs it with ArtistPageLoader::class.
 */
package app.di12

import app.artist2.ArtistTopTracksRepository
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistTopTracksRepositoryFactory : Function2<xm0.d_2, um0.a_2, ArtistTopTracksRepository> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistTopTracksRepository = ArtistTopTracksRepository(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
