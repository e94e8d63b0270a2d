/*
 * Turns a finished drag-and-drop in the play-queue list into a rewritten track queue and saves it.
 * apply reads the shuffle setting and the dropped row from the drop event. It walks the displayed
 * rows to find which track moved and which lane section it now sits in, then rebuilds the track
 * list with that track copied into a new lane at a new position. With shuffle off, the result is
 * reindexed by position; with shuffle on, an origin ledger keyed by track uid is also rewritten so
 * the origin order follows the move. Every path that does not throw ends in updateQueue, which
 * either saves, refreshes and emits true, or only refreshes and completes empty.
 */
package app.queue4

import logging.ErrorLogger
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import playqueue.ops.CurrentIndexFinder
import playqueue.ops.LedgerFromQueue
import playqueue.ops.PlayQueueOriginLedger
import playqueue.ops.QueueDropEvent
import playqueue.ops.QueueTrackOps
import playqueue.ops.QueueTrackRemover
import app.playback.titles.PlaybackTarget as QueueListItem
import j9.a_2.u as completableFrom

/**
 * Implements RxJava's Function so it can be handed to an operator that maps a queue snapshot to a
 * Maybe. repository supplies the shuffle setting, the queue store and the refresh; dropState is
 * read again on every apply call.
 */
class QueueDropMapper(
    private val repository: ShuffleEnabledFlow,
    private val dropState: QueueDropEvent
) : Function<List<QueueTrack>, Maybe<Boolean>> {

    /**
     * In targetList, TrackTarget rows carry a lane and act as section headers, while
     * CollectionTarget rows carry a movable track. The loop body runs for at most one row, because
     * both of its branches return. Exceptions thrown below leave apply without saving or
     * refreshing.
     */
    override fun apply(currentPlayQueue: List<QueueTrack>): Maybe<Boolean> {
        // Any shuffle mode other than OFF counts as shuffled.
        val isShuffled =
            repository.shuffleMode.get(SettingsConstant.Shuffle) != SettingsConstant.Shuffle.Mode.OFF
        // -1 means there is no drop position, so everything is skipped and the final unchanged
        // update only refreshes.
        val dropIndex = dropState.dropPosition
        val targetList: List<QueueListItem> = dropState.queueList
        // Works on a copy so currentPlayQueue stays as it was for the equality check in
        // updateQueue.
        var clonedTracks: MutableList<QueueTrack> = currentPlayQueue.toMutableList()
        // Branches that find nothing to move leave newList as this unchanged copy, which makes
        // updateQueue refresh without saving.
        var newList: List<QueueTrack> = clonedTracks
        if (dropIndex != -1) {
            val target = targetList[dropIndex]
            // A header row at the drop position is only logged together with the queue; control
            // then falls through to the unchanged update at the end.
            if (target !is QueueListItem.CollectionTarget) {
                ErrorLogger.log(
                    IllegalStateException("Did you just drop a god damn header?"),
                    currentPlayQueue
                )
            } else {
                // Starts as the dropped row's track, but the loop may replace it with a track
                // found sitting in the wrong section.
                var dropTargetTrack = target.collection.track
                // Lane of the header the current list item sits under
                var prevOfDestination: LaneType? = null
                // prevOfDestination tracks the lane of the nearest header above each row; it stays
                // null for rows above every header.
                for ((index, item) in targetList.withIndex()) {
                    if (item is QueueListItem.TrackTarget) {
                        prevOfDestination = item.track.laneType
                    } else if (item is QueueListItem.CollectionTarget) {
                        // A track sitting under the header of another lane is the one that was moved
                        if (item.collection.track.laneType != prevOfDestination) {
                            // Example: rows [Flow header, A(Flow), Priority header, B(Flow)] with
                            // B dropped. A matches its header and is skipped; at B the section
                            // lane is Priority, which differs from Flow, so B becomes the target
                            // and the body runs with index 3.
                            dropTargetTrack = item.collection.track
                        }
                        // Rows that are neither the dropped track nor a misplaced one are passed
                        // over.
                        if (item.collection.track != dropTargetTrack) {
                            continue
                        }

                        if (!isShuffled) {
                            // null means the moved row sits above every header. The lookup of the
                            // first header row below throws NoSuchElementException if the list has
                            // no header at all.
                            if (prevOfDestination == null) {
                                // Dropped above the first header
                                val firstLane = (targetList.first {
                                    it is QueueListItem.TrackTarget
                                } as QueueListItem.TrackTarget).track.laneType
                                // The remover returns the list that is used from here on.
                                clonedTracks = QueueTrackRemover.remove(clonedTracks, dropTargetTrack)
                                // newList aliases clonedTracks, so the add in the when below also
                                // lands in newList.
                                newList = clonedTracks
                                // Built from the list after removal. It is lazy, so
                                // CurrentIndexFinder runs only for the Preview, Flow and Priority
                                // cases; the Memory and Current cases insert at 0 without it.
                                val insertIndex = lazy(CurrentIndexFinder(clonedTracks, targetList))
                                // The moved track takes the lane one step up from the first
                                // section: Preview gives Flow, Flow gives Priority, and Priority
                                // stays Priority. Memory and Current both give Memory at the very
                                // front.
                                when (firstLane) {
                                    is LaneType.Preview -> clonedTracks.add(
                                        insertIndex.value,
                                        dropTargetTrack.copy(laneType = LaneType.Flow)
                                    )
                                    is LaneType.Flow -> clonedTracks.add(
                                        insertIndex.value,
                                        dropTargetTrack.copy(laneType = LaneType.Priority)
                                    )
                                    is LaneType.Priority -> clonedTracks.add(
                                        insertIndex.value,
                                        dropTargetTrack.copy(laneType = LaneType.Priority)
                                    )
                                    is LaneType.Memory -> clonedTracks.add(
                                        0,
                                        dropTargetTrack.copy(laneType = LaneType.Memory)
                                    )
                                    is LaneType.Current -> clonedTracks.add(
                                        0,
                                        dropTargetTrack.copy(laneType = LaneType.Memory)
                                    )
                                }
                            } else {
                                // index is at least 1 here because a header row came earlier.
                                // Despite its name, this is the row directly above the moved row.
                                val nextIsCollection = targetList[index - 1]
                                // A drop into the Preview section is handled by the else-if
                                // further down.
                                if (prevOfDestination != LaneType.Preview) {
                                    when (nextIsCollection) {
                                        is QueueListItem.TrackTarget -> {
                                            // The row above is the header that set
                                            // prevOfDestination, so the two lanes match. The track
                                            // goes in front of that lane's first remaining track;
                                            // if none remains, indexOfFirst gives -1 and add
                                            // throws IndexOutOfBoundsException.
                                            val predecessorLane = nextIsCollection.track.laneType
                                            clonedTracks = QueueTrackRemover.remove(clonedTracks, dropTargetTrack)
                                            newList = clonedTracks
                                            val insertAt = clonedTracks.indexOfFirst {
                                                it.laneType == predecessorLane
                                            }
                                            // Dropping directly under the Current header puts the
                                            // track before the current track as Memory, never as
                                            // Current.
                                            if (predecessorLane is LaneType.Current) {
                                                clonedTracks.add(
                                                    insertAt,
                                                    dropTargetTrack.copy(laneType = LaneType.Memory)
                                                )
                                            } else {
                                                clonedTracks.add(
                                                    insertAt,
                                                    dropTargetTrack.copy(laneType = prevOfDestination)
                                                )
                                            }
                                        }
                                        is QueueListItem.CollectionTarget -> {
                                            val predecessor = nextIsCollection.collection
                                            clonedTracks = QueueTrackRemover.remove(clonedTracks, dropTargetTrack)
                                            newList = clonedTracks
                                            // The +1 places the track just after the row above; if
                                            // that track is not found, -1 + 1 gives position 0.
                                            val insertAt = clonedTracks.indexOfFirst {
                                                it == predecessor.track
                                            } + 1
                                            // Below the current track, the lane depends on what
                                            // remains after removal. Example: [Memory M, Current
                                            // C, Flow X] with X moved under C leaves no Flow or
                                            // Priority track, so X returns as Flow; with another
                                            // Flow track left it would become Priority.
                                            if (predecessor.isCurrentLane()) {
                                                val lane = if (clonedTracks.none {
                                                        it.laneType == LaneType.Priority || it.laneType == LaneType.Flow
                                                    }) {
                                                    LaneType.Flow
                                                } else {
                                                    LaneType.Priority
                                                }
                                                clonedTracks.add(
                                                    insertAt,
                                                    dropTargetTrack.copy(laneType = lane)
                                                )
                                            } else {
                                                clonedTracks.add(
                                                    insertAt,
                                                    dropTargetTrack.copy(laneType = prevOfDestination)
                                                )
                                            }
                                        }
                                    }
                                } else if (dropTargetTrack.laneType != LaneType.Preview) {
                                    // A non-Preview track dropped into the Preview section becomes
                                    // Flow right after the last non-Preview track, or at 0 when
                                    // only Preview tracks remain. A Preview track dropped there
                                    // leaves newList unchanged.
                                    val withoutTrack = QueueTrackRemover.remove(clonedTracks, dropTargetTrack)
                                    val lastNonPreview = withoutTrack.indexOfLast {
                                        it.laneType != LaneType.Preview
                                    }
                                    withoutTrack.add(
                                        lastNonPreview + 1,
                                        dropTargetTrack.copy(laneType = LaneType.Flow)
                                    )
                                    // The result lives in withoutTrack rather than clonedTracks,
                                    // so newList is repointed.
                                    newList = withoutTrack
                                }
                            }
                            // Without shuffle the positions follow the new order
                            val reindexed = newList.mapIndexed { position, track ->
                                track.copy(displayIndex = position, originIndex = position)
                            }
                            // Returns right away; the shuffled handling below is only for shuffled
                            // queues.
                            return updateQueue(reindexed, currentPlayQueue)
                        }

                        // Looked up before the moved track is removed, so it may be that very
                        // track.
                        val firstUpperPriority = clonedTracks.firstOrNull {
                            it.laneType == LaneType.Priority
                        }
                        // predName holds the moved track's lane and predLane its uid, which is the
                        // key used in the ledger.
                        val predName = dropTargetTrack.laneType
                        val predLane = dropTargetTrack.uid
                        if (prevOfDestination == null) {
                            // Dropped above the first header
                            val laneTypeOfFirstTrack = (targetList.first {
                                it is QueueListItem.TrackTarget
                            } as QueueListItem.TrackTarget).track.laneType
                            // Lazy and shared: the ledger is built from clonedTracks once, on
                            // first use, and every ledger.value below refers to that same
                            // instance.
                            val ledger = lazy(LedgerFromQueue(clonedTracks))
                            if (laneTypeOfFirstTrack != LaneType.Memory && laneTypeOfFirstTrack != LaneType.Current) {
                                // The old entry is removed before the uid is re-added at its new
                                // spot, so it is never listed twice.
                                ledger.value.remove(predLane)
                                val withoutTrack = QueueTrackOps.withoutTrack(clonedTracks, dropTargetTrack)
                                // Targets the track of the first track row. That row is often the
                                // moved track itself, which withoutTrack no longer holds, so -1
                                // triggers the fallback just after the first Current track, or
                                // position 0 when there is none.
                                var insertAt = withoutTrack.indexOfFirst { track ->
                                    track == targetList
                                        .filterIsInstance<QueueListItem.CollectionTarget>()
                                        .firstOrNull()?.collection?.track
                                }
                                if (insertAt < 0) {
                                    insertAt = withoutTrack.indexOfFirst {
                                        it.laneType == LaneType.Current
                                    } + 1
                                }
                                // Above a Preview section, the uid goes after the last origin
                                // outside the Preview lane and the track becomes Flow. last throws
                                // NoSuchElementException when every origin is in Preview.
                                if (laneTypeOfFirstTrack is LaneType.Preview) {
                                    val excludedLanes = setOf<LaneType>(LaneType.Preview)
                                    val lastOrigin = ledger.value.order.last {
                                        ledger.value.lanes[it] !in excludedLanes
                                    }
                                    ledger.value.insertAfter(lastOrigin, predLane)
                                    ledger.value.setLane(predLane, LaneType.Flow)
                                    withoutTrack.add(insertAt, dropTargetTrack.copy(laneType = LaneType.Flow))
                                    newList = ledger.value.applyTo(QueueTrackOps.normalize(withoutTrack))
                                } else {
                                    // Only a first header of Flow or Priority continues; any other
                                    // lane throws here.
                                    if (laneTypeOfFirstTrack !is LaneType.Flow && laneTypeOfFirstTrack !is LaneType.Priority) {
                                        throw UnsupportedOperationException("We do not know how to drop into this lane")
                                    }
                                    // With priority tracks queued, the ledger must know a priority origin to insert before
                                    val hasPriorityOrigin = firstUpperPriority == null ||
                                        ledger.value.order.firstOrNull {
                                            ledger.value.lanes[it] == LaneType.Priority
                                        } != null
                                    // Example: if the moved track was the only Priority track,
                                    // firstUpperPriority is that track but its entry was removed
                                    // at 166. No Priority origin is left, so nothing is inserted
                                    // and only a refresh happens.
                                    if (hasPriorityOrigin) {
                                        if (firstUpperPriority != null) {
                                            // The uid goes directly ahead of the first Priority
                                            // origin.
                                            val reference = ledger.value.firstOfLane(LaneType.Priority)
                                            ledger.value.order.add(ledger.value.order.indexOf(reference), predLane)
                                        } else {
                                            // With no Priority track queued, the uid goes right
                                            // after the first Current origin.
                                            val current = ledger.value.firstOfLane(LaneType.Current)
                                            ledger.value.insertAfter(current, predLane)
                                        }
                                        ledger.value.setLane(predLane, LaneType.Priority)
                                        withoutTrack.add(insertAt, dropTargetTrack.copy(laneType = LaneType.Priority))
                                        newList = ledger.value.applyTo(QueueTrackOps.normalize(withoutTrack))
                                    }
                                }
                            } else {
                                // Above a Memory or Current section, the track always goes to the
                                // list front as Memory. Only a Priority track also has its ledger
                                // entry moved to the front as Memory; other tracks keep their
                                // existing entries.
                                val memoryLedger = ledger.value
                                val withoutTrack = QueueTrackOps.withoutTrack(clonedTracks, dropTargetTrack)
                                if (predName == LaneType.Priority) {
                                    memoryLedger.remove(predLane)
                                    memoryLedger.setLane(predLane, LaneType.Memory)
                                    memoryLedger.order.add(0, predLane)
                                }
                                withoutTrack.add(0, dropTargetTrack.copy(laneType = LaneType.Memory))
                                newList = memoryLedger.applyTo(QueueTrackOps.normalize(withoutTrack))
                            }
                        } else {
                            // The row directly above the moved row, as in the unshuffled branch.
                            val nextIsCollection = targetList[index - 1]
                            if (prevOfDestination == LaneType.Preview) {
                                if (predName != LaneType.Preview) {
                                    // newList still equals clonedTracks here, so the ledger
                                    // reflects the queue before the move.
                                    val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                    if (predName != LaneType.Flow || predName != LaneType.Memory) {
                                        ledger.remove(predLane)
                                        ledger.setLane(predLane, LaneType.Flow)
                                        // The ledger entry is placed after the last origin in the
                                        // Flow, Priority or Current lanes, keeping it ahead of
                                        // every Preview origin.
                                        ledger.insertAfter(
                                            ledger.lastOfLanes(LaneType.Flow, LaneType.Priority, LaneType.Current),
                                            predLane
                                        )
                                    }
                                    val withoutTrack = QueueTrackOps.withoutTrack(clonedTracks, dropTargetTrack)
                                    val insertAt = clonedTracks.indexOfLast {
                                        it.laneType != LaneType.Preview
                                    }
                                    // In the list, the moved track becomes Flow, matching the lane
                                    // just set in the ledger.
                                    withoutTrack.add(insertAt, dropTargetTrack.copy(laneType = LaneType.Flow))
                                    newList = ledger.applyTo(QueueTrackOps.normalize(withoutTrack))
                                }
                            } else {
                                // The cases below pair the moved track's own lane with the lane it
                                // lands in. Any pair not listed, such as a moved Current track,
                                // throws IllegalStateException.
                                when (nextIsCollection) {
                                    is QueueListItem.TrackTarget -> {
                                        // The moved track sits directly under a header and is
                                        // inserted right after it, taking the section's lane.
                                        val lane = prevOfDestination
                                        when {
                                            // Moves among Flow, Memory and Current that involve
                                            // only Flow or Memory tracks leave the ledger as built
                                            // and change the list alone.
                                            predName == LaneType.Flow && lane == LaneType.Flow -> {
                                                newList = QueueTrackOps.insertAfterHeader(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                            }
                                            (predName == LaneType.Memory && lane == LaneType.Flow) ||
                                                (predName == LaneType.Flow && lane == LaneType.Memory) ||
                                                (predName == LaneType.Flow && lane == LaneType.Current) ||
                                                (predName == LaneType.Memory && lane == LaneType.Current) ||
                                                (predName == LaneType.Memory && lane == LaneType.Memory) -> {
                                                newList = QueueTrackOps.insertAfterHeader(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                            }
                                            (predName == LaneType.Preview && lane == LaneType.Flow) ||
                                                (predName == LaneType.Priority && lane == LaneType.Flow) -> {
                                                // A Preview or Priority track moved into Flow has
                                                // its ledger entry placed after the last Flow
                                                // origin. This lookup happens after the old entry is
                                                // removed, so it cannot pick the moved uid.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, lane)
                                                val moved = QueueTrackOps.insertAfterHeader(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                                ledger.insertAfter(ledger.lastOfLanes(LaneType.Flow), predLane)
                                                newList = ledger.applyTo(moved)
                                            }
                                            (predName == LaneType.Priority && lane == LaneType.Priority) ||
                                                (predName == LaneType.Flow && lane == LaneType.Priority) ||
                                                (predName == LaneType.Memory && lane == LaneType.Priority) ||
                                                (predName == LaneType.Preview && lane == LaneType.Priority) -> {
                                                // Moves into Priority put the entry ahead of the
                                                // first remaining Priority origin. Removing first
                                                // keeps the reference from being the moved uid
                                                // itself.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, lane)
                                                val moved = QueueTrackOps.insertAfterHeader(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                                val reference = ledger.firstOfLane(LaneType.Priority)
                                                ledger.order.add(ledger.order.indexOf(reference), predLane)
                                                newList = ledger.applyTo(moved)
                                            }
                                            (predName == LaneType.Priority && lane == LaneType.Memory) ||
                                                (predName == LaneType.Preview && lane == LaneType.Memory) ||
                                                (predName == LaneType.Priority && lane == LaneType.Current) ||
                                                (predName == LaneType.Preview && lane == LaneType.Current) -> {
                                                // A Priority or Preview track moved into Memory or
                                                // Current is marked Memory in the ledger and put
                                                // first in the origin order, while the list insert
                                                // uses the section lane.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, LaneType.Memory)
                                                ledger.order.add(0, predLane)
                                                newList = ledger.applyTo(
                                                    QueueTrackOps.insertAfterHeader(
                                                        clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                    )
                                                )
                                            }
                                            else -> throw IllegalStateException(
                                                "Where else could it go?? The matrix rules are aligned for now"
                                            )
                                        }
                                    }
                                    is QueueListItem.CollectionTarget -> {
                                        // Here the row above is a track. lane, the section lane,
                                        // is what the moved track receives, while
                                        // nextCollectionLane, the lane of the track above, picks
                                        // the case.
                                        val lane = prevOfDestination
                                        val nextCollectionLane = nextIsCollection.collection.track.laneType
                                        when {
                                            (predName == LaneType.Flow && nextCollectionLane == LaneType.Flow) ||
                                                (predName == LaneType.Flow && nextCollectionLane == LaneType.Memory) -> {
                                                newList = QueueTrackOps.insertAfterTrack(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                            }
                                            (predName == LaneType.Memory && nextCollectionLane == LaneType.Flow) ||
                                                (predName == LaneType.Memory && nextCollectionLane == LaneType.Memory) -> {
                                                newList = QueueTrackOps.insertAfterTrack(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                            }
                                            (predName == LaneType.Memory && nextCollectionLane == LaneType.Current) ||
                                                (predName == LaneType.Priority && nextCollectionLane == LaneType.Current) ||
                                                (predName == LaneType.Flow && nextCollectionLane == LaneType.Current) ||
                                                (predName == LaneType.Preview && nextCollectionLane == LaneType.Current) -> {
                                                // Below the current track, clonedTracks still
                                                // contains the moved track, so it counts toward the
                                                // check. Example: moving the only Flow track there
                                                // still finds a Flow track, so it is inserted as
                                                // Priority. The ledger is left untouched in this
                                                // case.
                                                newList = if (clonedTracks.any {
                                                        it.laneType == LaneType.Flow || it.laneType == LaneType.Priority
                                                    }) {
                                                    QueueTrackOps.insertAfterTrack(
                                                        clonedTracks, dropTargetTrack, nextIsCollection, LaneType.Priority
                                                    )
                                                } else {
                                                    QueueTrackOps.insertAfterTrack(
                                                        clonedTracks, dropTargetTrack, nextIsCollection, LaneType.Flow
                                                    )
                                                }
                                            }
                                            (predName == LaneType.Preview && nextCollectionLane == LaneType.Flow) ||
                                                (predName == LaneType.Priority && nextCollectionLane == LaneType.Flow) -> {
                                                // Into Flow from Preview or Priority: the ledger
                                                // entry goes after the last Flow or Current origin.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, lane)
                                                val moved = QueueTrackOps.insertAfterTrack(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                                ledger.insertAfter(
                                                    ledger.lastOfLanes(LaneType.Flow, LaneType.Current),
                                                    predLane
                                                )
                                                newList = ledger.applyTo(moved)
                                            }
                                            (predName == LaneType.Priority && nextCollectionLane == LaneType.Priority) ||
                                                (predName == LaneType.Memory && nextCollectionLane == LaneType.Priority) ||
                                                (predName == LaneType.Flow && nextCollectionLane == LaneType.Priority) ||
                                                (predName == LaneType.Preview && nextCollectionLane == LaneType.Priority) -> {
                                                // Into Priority: the ledger entry is placed right
                                                // after the uid of the track above, mirroring the
                                                // new list position.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, lane)
                                                val anchorTrack = nextIsCollection.collection.track
                                                val moved = QueueTrackOps.insertAfterTrack(
                                                    clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                )
                                                ledger.insertAfter(anchorTrack.uid, predLane)
                                                newList = ledger.applyTo(moved)
                                            }
                                            (predName == LaneType.Priority && nextCollectionLane == LaneType.Memory) ||
                                                (predName == LaneType.Preview && nextCollectionLane == LaneType.Memory) -> {
                                                // Into Memory from Priority or Preview: the ledger
                                                // entry is set to the section lane and moved to the
                                                // front of the origin order.
                                                val ledger = PlayQueueOriginLedger.fromQueue(newList)
                                                ledger.remove(predLane)
                                                ledger.setLane(predLane, lane)
                                                ledger.order.add(0, predLane)
                                                newList = ledger.applyTo(
                                                    QueueTrackOps.insertAfterTrack(
                                                        clonedTracks, dropTargetTrack, nextIsCollection, lane
                                                    )
                                                )
                                            }
                                            else -> throw IllegalStateException(
                                                "Where else could it go?? The matrix is complete!"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Shuffled result; unchanged-list cases such as a Preview track dropped
                        // into Preview reach here as equal lists.
                        return updateQueue(newList, currentPlayQueue)
                    }
                }
            }
        }
        // Reached when there is no drop position, when a header was dropped, or when no row
        // matched.
        return updateQueue(currentPlayQueue, currentPlayQueue)
    }

    // Saves the queue only when it changed; the refresh runs either way
    private fun updateQueue(newQueue: List<QueueTrack>, currentPlayQueue: List<QueueTrack>): Maybe<Boolean> {
        val refresh = repository.queueRefresh
        // Structural list equality, so this depends on QueueTrack equality. An unchanged copy
        // compares equal and skips the save.
        return if (newQueue == currentPlayQueue) {
            // An empty Maybe means subscribers see completion with no value, which tells them
            // nothing was saved.
            completableFrom(refresh).andThen(Maybe.empty<Boolean>())
        } else {
            // Saves first and refreshes only after the save completes, then emits true.
            repository.queueRepository.updateQueue(newQueue)
                .andThen(completableFrom(refresh))
                .toSingleDefault(true)
                .toMaybe()
        }
    }
}
