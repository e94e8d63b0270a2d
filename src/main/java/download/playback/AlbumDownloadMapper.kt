/*
 * Turns an optional downloaded album collection into a queue-add Completable that plays only the
 * album's downloaded tracks. AlbumDownloadsPlaybackMapper supplies two things: the collection it
 * looked up by album id, and the set of downloaded track ids. The tracks are filtered by that set,
 * wrapped as a ContentPlayable.Album inside RenbeToQueueItem.Item, and passed to the handler's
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

class AlbumDownloadMapper(
        val playbackHandler: DownloadPlaybackHandler,
        val request: PreviewPlaybackRequest, val downloadedIds: Set<String>
) : Function<Optional<out DownloadableCollection>, Completable> {
    /**
     * An empty Optional completes without queueing anything.
     */
    override fun apply(albumCollection: Optional<out DownloadableCollection>): Completable =
            if (albumCollection.isPresent)
                /**
                 * The collection must be the albums subtype. Any other subtype makes the cast
                 * throw, and flatMapCompletable reports that as an error.
                 */
                albumCollection.get().let { it as DownloadableCollection.AlbumsDownloadableCollection }
                        .run {
                            val album = albumPreview.album
                            // Example: tracks t1, t2, t3 with downloadedIds {t1, t3} give an album
                            // of t1 and t3. With no match, the album is still queued with an empty
                            // track list. Every track must be a ContentPreview.Track for the cast
                            // to succeed.
                            ContentPlayable.Album(tracks.filter { downloadedIds.contains((it as ContentPreview.Track).contentLink.id) }, album)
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
