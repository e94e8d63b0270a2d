/*
 * Builds a new PlaylistPreviewSource on each invoke, passing HttpClient and then AppConfigSource
 * by position. RadioModuleDefinition pairs it with the MixedContentTrackLoader key.
 */
package radio.di

import app.content.preview.PlaylistPreviewSource
import app.config.AppConfigSource
import app.network.HttpClient

object ZenvoTorStreamFactory : Function2<xm0.d_2, um0.a_2, PlaylistPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): PlaylistPreviewSource {
        return PlaylistPreviewSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
