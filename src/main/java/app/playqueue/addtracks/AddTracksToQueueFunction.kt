/*
 * Applied to a snapshot of the current queue, it turns an add-tracks request into the Completable
 * that writes the change. An empty request fails at once, and an empty queue goes to contentSource
 * as a single default-position add action. Otherwise the subscription-available tracks are wrapped
 * as QueueTrack entries in a lane chosen by the mode, inserted, and passed to
 * playQueueRepository.updateQueue. The collaborators and the shuffle setting are read from the use
 * case passed in.
 */
package app.playqueue.addtracks

import addtoqueue.AddToQueueMode
import addtoqueue.AddTracksRequest
import addtoqueue.QueueInsertionHelper
import app.queue.lanes.QueueLanes
import extensions.toCompletableWithArg
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem

internal class AddTracksToQueueFunction(
    private val request: AddTracksRequest,
    private val useCase: AddTracksToQueueUseCaseImpl
) : Function<List<QueueTrack>, Completable> {

    override fun apply(queue: List<QueueTrack>): Completable {
        // An empty track list ends in an error rather than an unchanged write, and through the
        // toast use case this shows the not-added event.
        if (request.playable.tracks.isEmpty()) {
            return Completable.error(
                IllegalStateException(
                    "Nothing to add to the play queue"
                )
            )
        }

        val addToQueueMode = request.addToQueueMode
        val breadcrumb = request.analyticsNavigationBreadCrumb
        val playable = request.playable
        return useCase.run {
            if (queue.isEmpty()) {
                // With no queue yet, every requested track is sent without the subscription filter
                // used below, and PRIORITY_ITEM mode sets skipQueueUpdate.
                contentSource.toCompletableWithArg(
                    QueueAddAction.Add(
                        item = RenbeToQueueItem.Item(
                            playable = ContentPlayable.Track(
                                playable.tracks,
                                null
                            ),
                        ),
                        position = QueueAddPosition.Default,
                        breadcrumb = breadcrumb,
                        skipQueueUpdate = addToQueueMode == AddToQueueMode.PRIORITY_ITEM,
                    )
                )
            } else {
                // Tracks not available in the subscription are dropped, and if none remain, the
                // insert and write still run with an empty list.
                val tracksToAdd = playable.tracks.filter {
                    it.availableInSubscription
                }
                // Any shuffle mode other than OFF counts as on, and the setting is read when the
                // queue snapshot arrives.
                val shuffleEnabled =
                    SettingsConstant.Shuffle.Mode.OFF != shuffleSetting.get(SettingsConstant.Shuffle)
                val lane = when (addToQueueMode) {
                    AddToQueueMode.PRIORITY_ITEM -> LaneType.Priority
                    else -> LaneType.Flow
                }
                val wrappedTracks = tracksToAdd.map {
                    QueueTrack(
                        trackPreview = it,
                        displayIndex = -1,
                        laneType = lane,
                        previousLaneType = null,
                        navigationBreadCrumb = breadcrumb
                    )
                }
                val newQueue = if (shuffleEnabled) {
                    // The new tracks are inserted into the shuffled queue too, to find each one's original index
                    val shuffledQueue = QueueLanes.fromQueue(queue)
                    val insertedShuffledQueue =
                        QueueInsertionHelper.insert(addToQueueMode, shuffledQueue, wrappedTracks)
                    // Maps each uid to its position in the shuffled order after insertion, and
                    // that position becomes originIndex; if a new track lands third there, its uid
                    // maps to 2, and with duplicate uids toMap keeps the last one.
                    val shuffledOriginalIndex = insertedShuffledQueue
                        .mapIndexed { index, track -> track.uid to index }
                        .toMap()
                    val insertPos = when (addToQueueMode) {
                        AddToQueueMode.PRIORITY_ITEM -> QueueInsertionHelper.priorityIndex(queue)
                        else -> QueueInsertionHelper.flowIndex(queue)
                    }
                    // New tracks are spliced in as one block and every track is renumbered; with 3
                    // tracks and 2 inserted at index 1, the new ones get displayIndex 1 and 2 and
                    // the old second and third get 3 and 4.
                    queue.toMutableList().apply { addAll(insertPos, wrappedTracks) }
                        .mapIndexed { index, track ->
                            val originalIndex =
                                shuffledOriginalIndex[track.uid]
                                    ?: error(IllegalStateException("The queeutrack must be there both in shuffled and unshuffled state"))
                            track.copy(
                                displayIndex = index,
                                originIndex = originalIndex
                            )
                        }
                } else {
                    QueueInsertionHelper.insert(addToQueueMode, queue, wrappedTracks)
                }
                playQueueRepository.updateQueue(newQueue)
            }
        }
    }
}
