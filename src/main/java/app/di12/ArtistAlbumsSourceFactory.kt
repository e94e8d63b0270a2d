/*
 * Builds a new ArtistAlbumsSource on each call from HttpClient and then AppConfigSource, both read
 * through scope.a; AppModule pairs it with ArtistTracksLoader::class.
 */
package app.di12

import app.artist2.ArtistAlbumsSource
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistAlbumsSourceFactory : Function2<xm0.d_2, um0.a_2, ArtistAlbumsSource> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistAlbumsSource = ArtistAlbumsSource(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
