/*
 * Queues the downloaded My Music tracks that DownloadPlaybackHandler gets from chartRepository.
 * Each element is cast to a favourite track preview and its track is taken. The whole list becomes
 * one ContentPlayable.Track, added through queueFactory at the request's position, or shuffled
 * when the request asks for it.
 */
package download.playback

import app.favourites.FavouriteTrackPreview as MyTrack
import extensions.toCompletable
import download.playback.model.PreviewPlaybackRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable
import queue.QueueAddAction
import queue.RenbeToQueueItem
import queue.QueueAddPosition

class MyTracksPlaybackMapper(
        val playbackHandler: DownloadPlaybackHandler,
        val request: PreviewPlaybackRequest
) : Function<List<*>, Completable> {
    /**
     * An empty list completes without queueing. A non-empty list queues all of its tracks with no
     * filtering by downloaded ids.
     */
    override fun apply(miraVik: List<*>): Completable =
            if (miraVik.isNotEmpty())
                /**
                 * Each element must be a MyTrack; any other type makes the cast throw and the
                 * Completable fail.
                 */
                miraVik.map { (it as MyTrack).track }
                        .let { ContentPlayable.Track(it, null) }
                        .let { RenbeToQueueItem.Item(it) }
                        .run {
                            playbackHandler.queueFactory.toCompletable(
                                    this.run {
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
