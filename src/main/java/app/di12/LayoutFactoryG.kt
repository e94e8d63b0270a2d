/*
 * Koin definition that builds an ArtistNameMapper from the ArtistRepository resolved in the scope;
 * the parameters holder is not read.
 */
package app.di12

import artist.content.ArtistNameMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryG : Function2<Scope, ParametersHolder, ArtistNameMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistNameMapper {
        return ArtistNameMapper(p1.get<ArtistRepository>())
    }
}
