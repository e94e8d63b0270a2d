/*
 * Mirrors the play queue into the service's media session for media-browser clients. onCreate
 * combines the queue stream with the session stream. For each combined emission it either clears
 * the session queue for two session kinds or publishes the Current, Priority and Flow lane items
 * under a fixed title. The subscription goes into a CompositeDisposable that onDestroy clears, and
 * the other service callbacks do nothing.
 */
package app.mediabrowser


import android.content.Intent
import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mediaservice.MediaBrowserServiceBase
import mediaservice.MediaServiceCallback
import music.queue_api.playqueue.domain.model.LaneType
import music.queue.playqueue.QueueTracksSource
import resources.StringResolver
import app.disposable.addTo as addDisposable
import app.session.model.Session
import app.rx.subscribeObservable
import radio.tracks.usecase.ObservableUseCase

class MediaQueueController(
    private val service: MediaBrowserServiceBase,
    private val resources: StringResolver,
    private val queueSource: QueueTracksSource,
    private val sessionSource: ObservableUseCase
) : MediaServiceCallback {

    /**
     * Holds the subscription made in onCreate so that onDestroy can drop it.
     */
    private val disposables = CompositeDisposable()

    override fun onBind() {
    }

    override fun onRebind() {
    }

    override fun onTaskRemoved() {
    }

    override fun onStartCommand(startId: Int, intent: Intent?): Int? {
        return null
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun onCreate() {
        // combineLatest waits until both sources have emitted and then reruns the combiner with
        // the latest pair whenever either one emits, so a session change republishes the current
        // queue.
        Observable.combineLatest(
            queueSource.build(),
            sessionSource.build(),
            { queue, session ->
                service.mediaSession?.let { mediaSession ->
                    // Radio sessions show no queue
                    if (session is Session.ZenvoTorSession || session is Session.RalriNorSession) {
                        // A null title and a null queue clear what clients show. When
                        // service.mediaSession is null, neither branch runs and the previous queue
                        // stays.
                        mediaSession.setQueueTitle(null)
                        mediaSession.setQueue(null)
                    } else {
                        // Items in any other lane are dropped. For example, two Current items, one
                        // Priority item and three items in another lane publish three queue items.
                        val allowedLanes = queue.filter {
                            it.laneType == LaneType.Current
                                    || it.laneType == LaneType.Priority
                                    || it.laneType == LaneType.Flow
                        }
                        mediaSession.setQueueTitle(resources.getString(R.string.CarQueueTitle))
                        // Only an item that has a coverUrl gets an icon Uri, and an item without
                        // one gets no icon.
                        allowedLanes.map {
                            // The queue id is displayIndex, not the position in the filtered list,
                            // so ids can have gaps where items were filtered out.
                            MediaSessionCompat.QueueItem(
                                MediaDescriptionCompat.Builder()
                                    .setMediaId(it.trackPreview.trackId)
                                    .setTitle(it.trackPreview.contentLink.title)
                                    .setSubtitle(it.trackPreview.artistName)
                                    .setIconUri(it.trackPreview.coverUrl?.let(Uri::parse))
                                    .build(),
                                it.displayIndex.toLong()
                            )
                        }.run(mediaSession::setQueue)
                    }
                }
                // The combiner must return a value, so it yields Unit, and the real work is the
                // side effects above.
                Unit
            }
        ).subscribeObservable(UnitConsumer).addDisposable(disposables)
    }

    /**
     * Ignores each Unit because all the work happens in the combiner.
     */
    private object UnitConsumer : Function1<Unit, Unit> {
        override fun invoke(value: Unit) {
        }
    }
}
