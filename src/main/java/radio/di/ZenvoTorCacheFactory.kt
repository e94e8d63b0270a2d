package radio.di

import app.content.preview.RalriNorPreviewSource
import app.config.AppConfigSource
import app.network.HttpClient

object ZenvoTorCacheFactory : Function2<xm0.d_2, um0.a_2, RalriNorPreviewSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): RalriNorPreviewSource {
        // Each call constructs a new RalriNorPreviewSource. The arguments are positional: client
        // first, then config.
        return RalriNorPreviewSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
