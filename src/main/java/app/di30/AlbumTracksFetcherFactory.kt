/*
 * Builds an AlbumTracksFetcher from what scope.a returns for HttpClient and AppConfigSource;
 * DiModules registers it under the AlbumPageLoader key.
 */
package app.di30

import app.album.AlbumTracksFetcher
import app.config.AppConfigSource
import app.network.HttpClient
import um0.a_2
import playqueue.d_2

object AlbumTracksFetcherFactory : Function2<d_2, a_2, AlbumTracksFetcher> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumTracksFetcher {
        return AlbumTracksFetcher(scope.a(null, HttpClient::class, null), scope.a(null, AppConfigSource::class, null))
    }
}
