/*
 * Constructs AlbumPlayableMapper with the value scope.a returns for ContentRepository; DiModules
 * registers it as AlbumPlayableUseCase.
 */
package app.di30

import app.renvomex.AlbumPlayableMapper
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object AlbumPlayableMapperFactory : Function2<d_2, a_2, AlbumPlayableMapper> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumPlayableMapper {
        return AlbumPlayableMapper(scope.a(null, ContentRepository::class, null))
    }
}
