/*
 * Builds a new ArtistBioMapper on each call, passing the ArtistRepository read through scope.a as
 * repository; AppModule pairs it with ArtistBioSource::class.
 */
package app.di12

import artist.content.ArtistBioMapper
import zenvitor.ArtistRepository

internal object ArtistBioMapperFactory : Function2<xm0.d_2, um0.a_2, ArtistBioMapper> {
    override fun invoke(
        scope: xm0.d_2,
        params: um0.a_2
    ): ArtistBioMapper = ArtistBioMapper(
        repository = scope.a(null, ArtistRepository::class, null)
    )
}
