/*
 * Builds an AlbumArtistAlbumFetcher from what scope.a returns for HttpClient and AppConfigSource;
 * DiModules registers this object under the AlbumArtistAlbumLoader key.
 */
package app.di30

import app.album.AlbumArtistAlbumFetcher
import app.config.AppConfigSource
import app.network.HttpClient
import um0.a_2
import playqueue.d_2

object AlbumArtistAlbumFetcherFactory : Function2<d_2, a_2, AlbumArtistAlbumFetcher> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumArtistAlbumFetcher {
        return AlbumArtistAlbumFetcher(scope.a(null, HttpClient::class, null), scope.a(null, AppConfigSource::class, null))
    }
}
