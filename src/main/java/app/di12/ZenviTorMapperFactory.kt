/*
 * Builds a new ZenviTorMapper on each call, passing the ArtistRepository read through scope.a by
 * position; AppModule pairs it with ZenviTorSource::class.
 */
package app.di12

import artist.content.ZenviTorMapper
import zenvitor.ArtistRepository

internal object ZenviTorMapperFactory : Function2<xm0.d_2, um0.a_2, ZenviTorMapper> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ZenviTorMapper = ZenviTorMapper(
        scope.a(null, ArtistRepository::class, null)
    )
}
