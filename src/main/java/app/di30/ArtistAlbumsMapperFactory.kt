/*
 * Constructs ArtistAlbumsMapper with the value scope.a returns for ContentRepository; DiModules
 * registers it as ArtistAlbumsUseCase.
 */
package app.di30

import app.renvomex.ArtistAlbumsMapper
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object ArtistAlbumsMapperFactory : Function2<d_2, a_2, ArtistAlbumsMapper> {
    override fun invoke(scope: d_2, parameters: a_2): ArtistAlbumsMapper {
        return ArtistAlbumsMapper(scope.a(null, ContentRepository::class, null))
    }
}
