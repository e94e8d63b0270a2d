/*
 * Koin definition that builds a ContentRequestMapper from the ArtistRepository resolved in the
 * scope; the parameters holder is never read.
 */
package app.di12

import artist.content.ContentRequestMapper
import zenvitor.ArtistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LayoutFactoryE : Function2<Scope, ParametersHolder, ContentRequestMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContentRequestMapper {
        return ContentRequestMapper(p1.get<ArtistRepository>())
    }
}
