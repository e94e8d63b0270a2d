/*
 * Builds a new ChartPreviewSource on each invoke, passing HttpClient and then AppConfigSource by
 * position. RadioModuleDefinition pairs it with the MixedContentArtistLoader key.
 */
package radio.di

import app.content.preview.ChartPreviewSource
import app.config.AppConfigSource
import app.network.HttpClient

object ZenvoTorQueueFactory : Function2<xm0.d_2, um0.a_2, ChartPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ChartPreviewSource {
        return ChartPreviewSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
