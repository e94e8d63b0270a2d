/*
 * Builds a new ArtistPageMapper on each call, passing the ArtistRepository read through scope.a by
 * position; AppModule pairs it with ArtistPageSource::class.
 */
package app.di12

import artist.content.ArtistPageMapper
import zenvitor.ArtistRepository

internal object ArtistPageMapperFactory : Function2<xm0.d_2, um0.a_2, ArtistPageMapper> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistPageMapper = ArtistPageMapper(
        scope.a(null, ArtistRepository::class, null)
    )
}
