/*
 * Builds AlbumRepositoryImpl from five loaders that scope.a returns by class, in this order:
 * single, page, deeplink, artist-album and root-parent. DiModules registers the result under
 * ContentRepository, and a fetcher factory fills each of those five keys.
 */
package app.di30

import albums.AlbumRepositoryImpl
import app.content.loader.AlbumArtistAlbumLoader
import app.content.loader.AlbumPageLoader
import app.content.loader.AlbumSingleLoader
import app.content.loader.DeeplinkLoader
import app.content.loader.RootParentLoader
import um0.a_2
import playqueue.d_2

object AlbumRepositoryFactory : Function2<d_2, a_2, AlbumRepositoryImpl> {
    override fun invoke(scope: d_2, parameters: a_2): AlbumRepositoryImpl {
        return AlbumRepositoryImpl(scope.a(null, AlbumSingleLoader::class, null), scope.a(null, AlbumPageLoader::class, null), scope.a(null, DeeplinkLoader::class, null), scope.a(null, AlbumArtistAlbumLoader::class, null), scope.a(null, RootParentLoader::class, null))
    }
}
