/*
 * Builds a new ArtistAlbumsRepository on each call from what scope.a returns for HttpClient and
 * then AppConfigSource, passed by position; AppModule pairs it with ArtistSongsLoader::class.
 */
package app.di12

import app.artist2.ArtistAlbumsRepository
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistAlbumsRepositoryFactory : Function2<xm0.d_2, um0.a_2, ArtistAlbumsRepository> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistAlbumsRepository = ArtistAlbumsRepository(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
