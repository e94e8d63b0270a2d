/*
 * Turns an optional downloaded playlist collection into a queue-add Completable that plays only
 * the playlist's downloaded tracks. PlaylistDownloadsPlaybackMapper supplies the collection it
 * looked up by playlist id, together with the downloaded track ids. The tracks are filtered by
 * those ids, wrapped as a ContentPlayable.Playlist inside RenbeToQueueItem.Item, and passed to
 * queueFactory through toCompletable.
 */
package download.playback

import extensions.toCompletable
import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import soltanex.music.downloads_api.data.model.DownloadableCollection
import queue.QueueAddAction
import queue.RenbeToQueueItem
import queue.QueueAddPosition
import java.util.Optional

class PlaylistDownloadMapper(
        val playbackHandler: DownloadPlaybackHandler,
        val request: PreviewPlaybackRequest, val downloadedIds: Set<String>
) : Function<Optional<out DownloadableCollection>, Completable> {
    /**
     * An empty Optional means no stored collection, so it completes without queueing.
     */
    override fun apply(collection: Optional<out DownloadableCollection>): Completable =
            if (collection.isPresent)
                /**
                 * The collection must be the playlists subtype; any other subtype makes the cast
                 * throw, and flatMapCompletable reports that as an error.
                 */
                collection.get().let { it as DownloadableCollection.PlaylistsDownloadableCollection }
                        .run {
                            val playlist = favoritePlaylistPreview.playlist
                            // Here the playlist comes before the tracks, the reverse of the album
                            // constructor's order. Example: tracks a, b with downloadedIds {b}
                            // give a playlist holding only b. With no match, an empty list is
                            // still queued.
                            ContentPlayable.Playlist(playlist, tracks.filter { downloadedIds.contains((it as ContentPreview.Track).contentLink.id) })
                        }
                        .let { RenbeToQueueItem.Item(it) }
                        .run {
                            playbackHandler.queueFactory.toCompletable(
                                    this.run {
                                        // Shuffle ignores request.position; otherwise the tracks
                                        // are added at Index(request.position).
                                        QueueAddAction.Add(
                                                this,
                                                if (request.shuffle) QueueAddPosition.Shuffle else QueueAddPosition.Index(request.position),
                                                request.breadCrumb,
                                                false
                                        )
                                    })
                        }
            else Completable.complete()
}
