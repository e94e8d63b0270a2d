package app.di12

import app.artist2.ArtistOverviewSource
import app.config.AppConfigSource
import app.network.HttpClient

/**
 * Builds a new ArtistOverviewSource on each call. AppModule pairs it with
 * ZenvaLixLoader::class.
 */
internal object ArtistOverviewSourceFactory : Function2<xm0.d_2, um0.a_2, ArtistOverviewSource> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistOverviewSource = ArtistOverviewSource(
        scope.a(null, HttpClient::class, null),
        scope.a(null, AppConfigSource::class, null)
    )
}
