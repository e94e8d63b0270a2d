/*
 * Builds a new ArtistPreviewSource on each invoke, passing HttpClient and then AppConfigSource by
 * position. RadioModuleDefinition pairs it with the MixedContentSingleLoader key.
 */
package radio.di

import app.content.preview.ArtistPreviewSource
import app.config.AppConfigSource
import app.network.HttpClient

object ZenvoTorStateFactory : Function2<xm0.d_2, um0.a_2, ArtistPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ArtistPreviewSource {
        return ArtistPreviewSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
