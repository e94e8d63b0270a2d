package app.playlist.ops

/** What a playlist track modification does; the ordinals are what the back end's input is built from. */
enum class TrackOperation {
    REMOVE,
    MOVE,
}

/** The same operations under the name the track removal uses. */
typealias PlaylistTrackOperation = TrackOperation
