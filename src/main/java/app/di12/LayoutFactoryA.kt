/*
 * Koin definition that builds an ArtistTrackMapper from the ArtistRepository resolved in the
 * scope; the parameters holder is not read.
 */
package app.di12

import artist.content.ArtistTrackMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryA : Function2<Scope, ParametersHolder, ArtistTrackMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistTrackMapper {
        return ArtistTrackMapper(p1.get<ArtistRepository>())
    }
}
