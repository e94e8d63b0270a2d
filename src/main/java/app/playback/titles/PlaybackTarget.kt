/*
 * Tags playback targets with a Long id: a track uses its lane type's hash code, and a collection
 * uses the uid's most significant bits masked to be non-negative.
 */
package app.playback.titles

import app.playqueue.LaneHeader
import app.playqueue.QueueTrackItem

sealed class PlaybackTarget(val id: Long) {
    class TrackTarget(val track: LaneHeader) : PlaybackTarget(
        id = track.laneType.hashCode().toLong()
    )

    class CollectionTarget(val collection: QueueTrackItem) : PlaybackTarget(
        id = collection.queueTrack.uid.mostSignificantBits and Long.MAX_VALUE
    )
}
