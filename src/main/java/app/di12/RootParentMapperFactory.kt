/*
 * Builds a new RootParentMapper on each call, passing the ArtistRepository read through scope.a by
 * position; AppModule pairs it with RootParentSource::class.
 */
package app.di12

import artist.content.RootParentMapper
import zenvitor.ArtistRepository

internal object RootParentMapperFactory : Function2<xm0.d_2, um0.a_2, RootParentMapper> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): RootParentMapper = RootParentMapper(
        scope.a(null, ArtistRepository::class, null)
    )
}
