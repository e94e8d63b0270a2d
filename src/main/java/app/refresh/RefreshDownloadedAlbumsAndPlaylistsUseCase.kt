/*
 * Refreshes every downloaded collection in one pass. build reads all offline collections and makes
 * a task for each album or playlist, skipping the favorites collection. It runs the tasks together
 * and then reports a SyncResult to the status provider. Album tasks go through
 * FavouriteAlbumRefreshMapper with this instance, which reads offlineCollectionsRepository and
 * contentLoader. Playlist tasks are delegated to playlistRefresher.
 */
package app.refresh

import app.playable.ContentPlayableSource
import app.sync.StatusProvider
import app.sync.model.SyncResult
import app.syncstate.SyncStep
import extensions.toCompletableWithArg
import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

class RefreshDownloadedAlbumsAndPlaylistsUseCase(
    val offlineCollectionsRepository: IOfflineCollectionsRepository,
    val contentLoader: ContentPlayableSource,
    val scheduler: StatusProvider,
    val albumRepository: FavouriteAlbumRepository,
    val playlistRefresher: PlaylistRefreshUseCase
) : RefreshUseCase {

    override fun build(): Completable = offlineCollectionsRepository.getOfflineCollections()
        .flatMapCompletable { allCollections: List<DownloadableCollection> ->
            val tasks = ArrayList<Completable>()
            // For example, [album, favorites, playlist] yields two tasks.
            allCollections.forEach { collection: DownloadableCollection ->
                val task = when (collection) {
                    is DownloadableCollection.AlbumsDownloadableCollection -> {
                        val album = collection.albumPreview
                        albumRepository.getAlbum(album.album.albumid).flatMapCompletable(
                            FavouriteAlbumRefreshMapper(album, this)
                        )
                    }

                    // The favorites collection is matched by equality, not by type, and gets no
                    // task.
                    DownloadableCollection.FavoritesDownloadableCollection -> {
                        // do nothing
                        null
                    }

                    is DownloadableCollection.PlaylistsDownloadableCollection -> playlistRefresher.map(
                        collection.favoritePlaylistPreview
                    )
                }

                if (null != task) {
                    tasks.add(task)
                }
            }

            // With no tasks, build completes without reporting to the status provider.
            if (tasks.isEmpty()) {
                Completable.complete()
            } else {
                // merge subscribes to all tasks at once and completes when all do. The first error
                // ends it and skips the status report.
                Completable.merge(tasks).andThen(
                    scheduler.toCompletableWithArg(
                        SyncResult(listOf(SyncStep.Item, SyncStep.Item))
                    )
                )
            }
        }
}
