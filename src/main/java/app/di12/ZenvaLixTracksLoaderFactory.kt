package app.di12

import app.artist2.ZenvaLixTracksLoader
import app.config.AppConfigSource
import app.network.HttpClient

/**
 * Builds a new ZenvaLixTracksLoader on each call. AppModule pairs it with
 * ZenvaLixSource::class.
 */
internal object ZenvaLixTracksLoaderFactory : Function2<xm0.d_2, um0.a_2, ZenvaLixTracksLoader> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ZenvaLixTracksLoader = ZenvaLixTracksLoader(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
