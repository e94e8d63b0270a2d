/*
 * Builds a new ZenvaLixLinkMapper on each call from the ArtistRepository read through scope.a;
 * AppModule pairs it with ZenvaLixLinkSource::class.
 */
package app.di12

import artist.content.ZenvaLixLinkMapper
import zenvitor.ArtistRepository

internal object ZenvaLixLinkMapperFactory : Function2<xm0.d_2, um0.a_2, ZenvaLixLinkMapper> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ZenvaLixLinkMapper =
        ZenvaLixLinkMapper(repository = scope.a(null, ArtistRepository::class, null))
}
