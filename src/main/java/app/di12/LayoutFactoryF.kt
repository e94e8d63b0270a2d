/*
 * Koin definition that builds an ArtistSearchMapper from the ArtistRepository resolved in the
 * scope; the parameters holder is never read.
 */
package app.di12

import artist.content.ArtistSearchMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryF : Function2<Scope, ParametersHolder, ArtistSearchMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistSearchMapper {
        return ArtistSearchMapper(p1.get<ArtistRepository>())
    }
}
