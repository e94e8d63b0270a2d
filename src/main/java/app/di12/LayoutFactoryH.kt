/*
 * Koin definition that builds a PlaylistItemsMapper from the ArtistRepository resolved in the
 * scope; the parameters holder is never read.
 */
package app.di12

import artist.content.PlaylistItemsMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryH : Function2<Scope, ParametersHolder, PlaylistItemsMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaylistItemsMapper {
        return PlaylistItemsMapper(p1.get<ArtistRepository>())
    }
}
