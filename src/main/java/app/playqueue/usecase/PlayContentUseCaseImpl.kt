/*
 * Turns the stream of queue add requests from playableSource into Booleans. Requests first pass
 * two filters: an Add that starts at an index whose track is unavailable in the subscription is
 * dropped with a toast, and an Item collection with no tracks is dropped with a logged error. Each
 * remaining request runs playbackContext and a ResetAction, then its own work: Add loads or takes
 * a ContentPlayable, routes it through PlayableToActionFunction and may run queueUpdater; Insert
 * and Radio go to playRequestHandler; AddItem goes to queueItemInserter.
 */
package app.playqueue.usecase

import app.logging.ErrorLogger
import app.playable.ContentPlayableRequest
import app.playable.ContentPlayableSource
import app.playrequest.PlayableSource
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import app.radio2.RadioPlaybackHandler
import app.resources.StringResolver
import app.ui.AudioFocusProvider
import app.random.ToastManager as ToastPresenter
import j9.MiscUtils
import com.e247.telmore.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.mixed.h_2
import playback.queue.QueueTarget
import playback.queue.QuickPlayTarget
import playback.queue.ShuffleTarget
import playback.queue.SkipTarget
import playback.reset.ResetAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer

/**
 * Fields are public so PlayableToActionFunction and PlayErrorConsumer can reach the players and
 * messageDisplay through the instance they get.
 */
class PlayContentUseCaseImpl(
    val playbackContext: SkipTarget,
    val contentRepository: ContentPlayableSource,
    val playableSource: PlayableSource,
    val playRequestHandler: RadioPlaybackHandler,
    val trackPlayer: ShuffleTarget,
    val videoPlayer: QuickPlayTarget,
    val songPlayer: QueueTarget,
    val playContentSource: PlayContentSource,
    val messageDisplay: AudioFocusProvider,
    val toastPresenter: ToastPresenter,
    val queueUpdater: QueueUpdater,
    val stringProvider: StringResolver,
    val queueItemInserter: QueueItemInserter,
) : PlayContentUseCase {
    override fun build(): Observable<out Boolean> {
        val queuePlayRequests = playableSource.build()
        // Drops a request that starts after a track not available in the subscription, and tells the user why.
        val filteredRequests = queuePlayRequests.filter { queueItemRequest ->
            when (queueItemRequest) {
                is QueueAddAction.Insert, is QueueAddAction.Radio, is QueueAddAction.AddItem -> true
                is QueueAddAction.Add -> {
                    val queuePosition = queueItemRequest.position
                    // Only Index positions with an Item collection are checked; Default, Shuffle,
                    // ContentItem and Radio requests always pass.
                    if (queuePosition is QueueAddPosition.Index) {
                        val item = queueItemRequest.item

                        if (item is RenbeToQueueItem.Item) {
                            val items = item.playable.tracks
                            // getOrNull keeps out-of-range indexes: with 3 tracks and index 5 the
                            // track is null, so the request passes.
                            val trackMusic = items.getOrNull(queuePosition.index)
                            if (trackMusic != null && !trackMusic.availableInSubscription) {
                                val string = stringProvider.resolve(R.string.WatchNoRights)
                                toastPresenter.show(string)
                                false
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                }
            }
        }
        // Drops track collections without any tracks and reports them.
        val withoutDanglingDownloadedTracks = filteredRequests.filter { queuePlayRequest ->
            (queuePlayRequest as? QueueAddAction.Add)?.let { add ->
                (add.item as? RenbeToQueueItem.Item)?.let { trackCollection ->
                    val isValidRequest = trackCollection.playable.tracks.isNotEmpty()
                    if (!isValidRequest) {
                        // The error is only logged, not thrown; the request is still dropped by
                        // returning false.
                        ErrorLogger.logError(IllegalStateException("Empty items in playable, ignored, must be from an undownloaded list of items?"))
                    }
                    // Non-Add requests and non-Item items make the let chain null, and null !=
                    // false keeps them, so only an empty Item collection is dropped.
                    isValidRequest
                }
            } != false
        }

        return h_2(withoutDanglingDownloadedTracks) { queuePlayRequest ->
            val clearSystemPools = MiscUtils.toCompletable(playbackContext).andThen(CompletableDefer(ResetAction(1, this)))
            val playRequest = when (queuePlayRequest) {
                is QueueAddAction.Add -> {
                    // A ContentItem needs a repository load; PlayErrorConsumer logs and shows a
                    // dialog on failure, and since doOnError does not consume the error it still
                    // reaches onErrorResumeNext.
                    val playableSingle = when (val queueItem = queuePlayRequest.item) {
                        is RenbeToQueueItem.ContentItem -> contentRepository.load(
                            ContentPlayableRequest(queueItem.contentLink, null, null)
                        ).doOnError(PlayErrorConsumer(this))
                        is RenbeToQueueItem.Item -> Single.just(queueItem.playable)
                        is RenbeToQueueItem.Radio -> Single.just(queueItem.playable)
                    }
                    // PlayableToActionFunction picks songPlayer, videoPlayer or trackPlayer from
                    // the request's position.
                    val queueAction = playableSingle.flatMapCompletable(PlayableToActionFunction(queuePlayRequest, this))
                    // The queue update starts only after the queue action completes and is skipped
                    // when skipQueueUpdate is true.
                    val queueUpdate = if (!queuePlayRequest.skipQueueUpdate) {
                        queueUpdater.build()
                    } else {
                        Completable.complete()
                    }
                    queueAction.andThen(queueUpdate)
                }

                is QueueAddAction.Insert, is QueueAddAction.Radio -> playRequestHandler.map(queuePlayRequest)
                is QueueAddAction.AddItem -> queueItemInserter.insert(queuePlayRequest)
            }
            // Success emits true; an error from the reset, load or play step is logged by
            // ReportAndEmptyFunction and replaced by its Single, so this Single does not fail.
            clearSystemPools
                .andThen(playRequest)
                .toSingleDefault(true)
                .onErrorResumeNext(ReportAndEmptyFunction)
        }
    }
}
