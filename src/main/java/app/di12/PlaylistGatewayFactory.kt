/*
 * Builds a new PlaylistGateway on each call from the ArtistRepository read through scope.a;
 * AppModule pairs it with GatewaySource::class.
 */
package app.di12

import artist.content.PlaylistGateway
import zenvitor.ArtistRepository

internal object PlaylistGatewayFactory : Function2<xm0.d_2, um0.a_2, PlaylistGateway> {
    override fun invoke(scope: xm0.d_2, params: um0.a_2): PlaylistGateway =
        PlaylistGateway(repository = scope.a(null, ArtistRepository::class, null))
}
