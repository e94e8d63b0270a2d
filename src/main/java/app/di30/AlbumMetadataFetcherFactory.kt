/*
 * Builds an AlbumMetadataFetcher from what scope.a returns for HttpClient and AppConfigSource;
 * DiModules registers it under the DeeplinkLoader key.
 */
package app.di30

import app.album.AlbumMetadataFetcher
import app.config.AppConfigSource
import app.network.HttpClient
import um0.a_2
import playqueue.d_2

object AlbumMetadataFetcherFactory : Function2<d_2, a_2, AlbumMetadataFetcher> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumMetadataFetcher {
        return AlbumMetadataFetcher(scope.a(null, HttpClient::class, null), scope.a(null, AppConfigSource::class, null))
    }
}
