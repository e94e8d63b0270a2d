/*
 * Reconciles stored track downloads with what the offline collections contain. build gathers the
 * tracks of every collection, with favourites fetched from their repository on each run. It
 * combines them through TrackDownloadDeduplicator and hands the result, together with the stored
 * downloads and this object, to TrackDownloadReconciler. difference is the id-based set
 * subtraction offered alongside.
 */
package offline.cleanup

import app.favorites.FavoriteTracksRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.MiraVikRepository
import soltanex.music.downloads_api.data.model.TrackDownload

/**
 * Brings the stored track downloads in line with the offline collections: tracks no collection
 * holds any more are deleted, tracks that a collection holds and the store lacks are queued.
 */
class TrackSetDiff(
    private val collectionsRepository: IOfflineCollectionsRepository,
    internal val tracksRepository: MiraVikRepository,
    private val favoriteTracksRepository: FavoriteTracksRepository,
) : DownloadMetadataCleanupUseCase {

    /**
     * Any failing read fails the whole Completable and nothing is applied.
     */
    override fun build(): Completable =
        collectionsRepository.getOfflineCollections()
            .flatMap { collections ->
                if (collections.isEmpty()) return@flatMap Single.just(emptyList<TrackDownload>())
                // zip subscribes to every collection's Single and calls the zipper only once all
                // have emitted.
                Single.zip(collections.map(::tracksOf), TrackDownloadDeduplicator)
            }
            .flatMapCompletable { fromCollections ->
                tracksRepository.getTrackDownloads()
                    .flatMapCompletable { stored -> TrackDownloadReconciler(stored, this).apply(fromCollections) }
            }

    /** The downloads in [from] whose track [other] lacks. */
    fun difference(from: List<TrackDownload>, other: List<TrackDownload>): List<TrackDownload> {
        // A HashSet of ids makes each check one lookup, so the cost is the sum of both sizes. For
        // example, from [a, b, c] minus other [b] gives [a, c].
        val ids = other.mapTo(HashSet()) { it.trackId }
        // Several entries in from with the same id are all kept or all dropped.
        return from.filter { it.trackId !in ids }
    }

    private fun tracksOf(collection: DownloadableCollection): Single<List<TrackDownload>> = when (collection) {
        is DownloadableCollection.AlbumsDownloadableCollection -> Single.just(collection.tracks.map(::download))
        is DownloadableCollection.PlaylistsDownloadableCollection -> Single.just(collection.tracks.map(::download))
        // Favourites carry no tracks of their own, so they are read from the repository on each
        // build.
        DownloadableCollection.FavoritesDownloadableCollection ->
            favoriteTracksRepository.getTracks(null).map { favourites -> favourites.map { download(it.track) } }
    }

    /**
     * A missing artist name or cover becomes an empty string.
     */
    private fun download(track: ContentPreview.Track) = TrackDownload(
        trackId = track.trackId,
        trackTitle = track.contentLink.title,
        artistTitle = track.artistName.orEmpty(),
        coverUrl = track.coverUrl.orEmpty(),
    )
}
