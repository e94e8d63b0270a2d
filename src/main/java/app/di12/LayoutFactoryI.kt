/*
 * Koin definition that builds an ArtistTopMapper from the ArtistRepository resolved in the scope;
 * the parameters holder is not read.
 */
package app.di12

import artist.content.ArtistTopMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryI : Function2<Scope, ParametersHolder, ArtistTopMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ArtistTopMapper {
        return ArtistTopMapper(p1.get<ArtistRepository>())
    }
}
