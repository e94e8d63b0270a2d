/*
 * Builds a new ArtistAlbumMapper on each call from what scope.a returns for
 * ArtistRepository::class; AppModule pairs it with ArtistAlbumSource::class.
 */
package app.di12

import artist.content.ArtistAlbumMapper
import zenvitor.ArtistRepository

internal object ArtistAlbumMapperFactory : Function2<xm0.d_2, um0.a_2, ArtistAlbumMapper> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistAlbumMapper =
        ArtistAlbumMapper(repository = scope.a(null, ArtistRepository::class, null))
}
