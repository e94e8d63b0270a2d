/*
 * Builds an AlbumPageFetcher from scope.a's HttpClient and AppConfigSource results; DiModules
 * registers it under the AlbumSingleLoader key.
 */
package app.di30

import app.album.AlbumPageFetcher
import app.config.AppConfigSource
import app.network.HttpClient
import um0.a_2
import playqueue.d_2

object AlbumPageFetcherFactory : Function2<d_2, a_2, AlbumPageFetcher> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumPageFetcher {
        return AlbumPageFetcher(scope.a(null, HttpClient::class, null), scope.a(null, AppConfigSource::class, null))
    }
}
