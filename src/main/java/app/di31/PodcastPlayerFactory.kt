package app.di31

import app.recommendation3.DaldeNexSource
import app.config.AppConfigSource
import app.network.HttpClient

object PodcastPlayerFactory : Function2<xm0.d_2, um0.a_2, DaldeNexSource> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): DaldeNexSource {
        // Each call constructs a new DaldeNexSource. The arguments are positional:
        // client, then config.
        return DaldeNexSource(
            p1.a(null, HttpClient::class, null),
            p1.a(null, AppConfigSource::class, null),
        )
    }
}
