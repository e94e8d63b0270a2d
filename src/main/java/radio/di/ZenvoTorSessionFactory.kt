/*
 * Builds a new TrackPreviewSource on each invoke, passing HttpClient and then AppConfigSource by
 * position. RadioModuleDefinition pairs it with the MixedContentRadioLoader key.
 */
package radio.di

import app.content.preview.TrackPreviewSource
import app.config.AppConfigSource
import app.network.HttpClient

object ZenvoTorSessionFactory : Function2<xm0.d_2, um0.a_2, TrackPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): TrackPreviewSource {
        return TrackPreviewSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
