/*
 * Constructs AlbumPlayableSource with the value scope.a returns for ContentRepository; DiModules
 * registers it as AlbumPlayableLoader.
 */
package app.di30

import app.renvomex.AlbumPlayableSource
import contentrepo.ContentRepository
import um0.a_2
import playqueue.d_2

object AlbumPlayableSourceFactory : Function2<d_2, a_2, AlbumPlayableSource> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumPlayableSource {
        return AlbumPlayableSource(scope.a(null, ContentRepository::class, null))
    }
}
