/*
 * Describes one track change: an optional id, optional from and to indices, and the operation.
 */
package app.playlist.ops

data class PlaylistTrackModification(
    val id: String?,
    val fromIndex: Int?,
    val toIndex: Int?,
    val operation: TrackOperation
)
