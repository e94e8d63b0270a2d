/*
 * Deletes downloaded albums that are no longer among the favourite albums. Each emission of the
 * favourite list fetches the current offline collections and hands both lists to
 * AlbumDeleteListMapper, which works out the surplus albums and deletes them.
 */
package offline.cleanup

import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository

/**
 * The repository is internal so that AlbumDeleteListMapper can call deleteAlbums through this
 * instance.
 */
internal class AlbumCleanup(
    internal val collectionsRepository: IOfflineCollectionsRepository,
    private val albumsSource: FavouriteAlbumRepository,
) : AlbumCleanupUseCase {

    override fun build(): Completable {
        return albumsSource
            .observeAlbums()
            .flatMapCompletable { albums ->

                collectionsRepository
                    .getOfflineCollections()
                    .flatMapCompletable(AlbumDeleteListMapper(
                        favouriteAlbums = albums,
                        cleanup = this
                    ))
            }
    }

}
