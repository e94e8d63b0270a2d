/*
 * Builds a new ArtistTracksByLinkLoader on each call, passing HttpClient as client and
 * AppConfigSource as settings by name; AppModule pairs it with ArtistPagedLoader::class.
 */
package app.di12

import app.artist2.ArtistTracksByLinkLoader
import app.config.AppConfigSource
import app.network.HttpClient

internal object ArtistTracksByLinkLoaderFactory : Function2<xm0.d_2, um0.a_2, ArtistTracksByLinkLoader> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistTracksByLinkLoader = ArtistTracksByLinkLoader(
        client = scope.a(null, HttpClient::class, null),
        settings = scope.a(null, AppConfigSource::class, null)
    )
}
