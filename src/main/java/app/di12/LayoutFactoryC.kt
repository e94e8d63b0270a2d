/*
 * Koin definition that builds a RadioStationMapper from the ArtistRepository resolved in the
 * scope; the parameters holder is never read.
 */
package app.di12

import artist.content.RadioStationMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryC : Function2<Scope, ParametersHolder, RadioStationMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RadioStationMapper {
        return RadioStationMapper(p1.get<ArtistRepository>())
    }
}
