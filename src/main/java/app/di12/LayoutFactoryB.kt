/*
 * Koin definition that builds a ZenvaLixMapper from the ArtistRepository resolved in the scope;
 * the parameters holder is not read.
 */
package app.di12

import artist.content.ZenvaLixMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryB : Function2<Scope, ParametersHolder, ZenvaLixMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ZenvaLixMapper {
        return ZenvaLixMapper(p1.get<ArtistRepository>())
    }
}
