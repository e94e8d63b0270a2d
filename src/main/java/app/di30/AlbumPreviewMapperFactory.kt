/*
 * Constructs AlbumPreviewMapper with the value scope.a returns for ContentRepository; DiModules
 * registers it as AlbumPreviewUseCase.
 */
package app.di30

import app.renvomex.AlbumPreviewMapper
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object AlbumPreviewMapperFactory : Function2<d_2, a_2, AlbumPreviewMapper> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumPreviewMapper {
        return AlbumPreviewMapper(scope.a(null, ContentRepository::class, null))
    }
}
