/*
 * Builds a PlaybackRepositoryImpl around the HttpClient that the first argument returns for
 * HttpClient::class.
 */
package modules

import app.network.HttpClient
import app.playback.repository.PlaybackRepositoryImpl

internal object ContentDataSourceFactory : Function2<xm0.d_2, um0.a_2, PlaybackRepositoryImpl> {
    override fun invoke(creating: xm0.d_2, params: um0.a_2): PlaybackRepositoryImpl {
        val get: HttpClient = creating.a(null, HttpClient::class, null)
        return PlaybackRepositoryImpl(get)
    }
}
