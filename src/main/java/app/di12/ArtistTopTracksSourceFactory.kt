/*
 * Builds a new ArtistTopTracksSource on each call from HttpClient and then AppConfigSource, read
 * through scope.a; AppModule pairs it with ArtistLoader::class.
 */
package app.di12

import app.artist2.ArtistTopTracksSource
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistTopTracksSourceFactory : Function2<xm0.d_2, um0.a_2, ArtistTopTracksSource> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistTopTracksSource = ArtistTopTracksSource(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
