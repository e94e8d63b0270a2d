/*
 * Constructs AlbumTracksMapper with the value scope.a returns for ContentRepository; DiModules
 * registers it as AlbumTracksUseCase.
 */
package app.di30

import app.renvomex.AlbumTracksMapper
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object AlbumTracksMapperFactory : Function2<d_2, a_2, AlbumTracksMapper> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumTracksMapper {
        return AlbumTracksMapper(scope.a(null, ContentRepository::class, null))
    }
}
