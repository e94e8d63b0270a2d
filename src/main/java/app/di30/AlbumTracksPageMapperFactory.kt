/*
 * Constructs AlbumTracksPageMapper with the value scope.a returns for ContentRepository; DiModules
 * registers it as AlbumTracksPageUseCase.
 */
package app.di30

import app.renvomex.AlbumTracksPageMapper
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object AlbumTracksPageMapperFactory : Function2<d_2, a_2, AlbumTracksPageMapper> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumTracksPageMapper {
        return AlbumTracksPageMapper(scope.a(null, ContentRepository::class, null))
    }
}
