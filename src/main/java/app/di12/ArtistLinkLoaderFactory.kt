/*
 * Builds a new ArtistLinkLoader on each call from the ArtistRepository read through scope.a;
 * AppModule pairs it with artist.content.ArtistLinkSource::class.
 */
package app.di12

import artist.content.ArtistLinkLoader
import zenvitor.ArtistRepository

internal object ArtistLinkLoaderFactory : Function2<xm0.d_2, um0.a_2, ArtistLinkLoader> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): ArtistLinkLoader =
        ArtistLinkLoader(repository = scope.a(null, ArtistRepository::class, null))
}
