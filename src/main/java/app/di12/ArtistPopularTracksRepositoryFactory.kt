/*
 * Builds a new ArtistPopularTracksRepository on each call from HttpClient and then
 * AppConfigSource, both read through scope.a; AppModule pairs it with ArtistRootTypeSource::class,
 * which RouteComponentFactory reads.
 */
package app.di12

import app.artist2.ArtistPopularTracksRepository
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistPopularTracksRepositoryFactory : Function2<xm0.d_2, um0.a_2, ArtistPopularTracksRepository> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistPopularTracksRepository = ArtistPopularTracksRepository(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
