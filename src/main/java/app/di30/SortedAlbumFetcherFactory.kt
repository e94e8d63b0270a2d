/*
 * Builds a SortedAlbumFetcher from what scope.a returns for HttpClient and AppConfigSource;
 * DiModules registers it under the RootParentLoader key.
 */
package app.di30

import app.album.SortedAlbumFetcher
import app.config.AppConfigSource
import app.network.HttpClient
import um0.a_2
import playqueue.d_2

object SortedAlbumFetcherFactory : Function2<d_2, a_2, SortedAlbumFetcher> {
    override fun invoke(scope: d_2, parameters: a_2): SortedAlbumFetcher {
        return SortedAlbumFetcher(scope.a(null, HttpClient::class, null), scope.a(null, AppConfigSource::class, null))
    }
}
