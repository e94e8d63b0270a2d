/*
 * Builds a new ArtistPreviewLoader on each call from HttpClient alone, read through scope.a;
 * AppModule pairs it with ArtistPreviewSource::class.
 */
package app.di12

import app.artist2.ArtistPreviewLoader
import app.network.HttpClient

internal object ArtistPreviewLoaderFactory : Function2<xm0.d_2, um0.a_2, ArtistPreviewLoader> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistPreviewLoader = ArtistPreviewLoader(
        scope.a(null, HttpClient::class, null)
    )
}
