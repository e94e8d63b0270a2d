package playlistmodel

/** How a playlist's tracks are ordered when they are fetched. */
enum class TrackSortOrder {
    TRACK_POSITION,
    TRACK_TITLE,
    TRACK_TITLE_DESC,
    ARTIST_TITLE,
    ARTIST_TITLE_DESC,
    LATEST_ADDED_DESC;

    /** The names that the playlist detail's sort menu uses. */
    companion object {
        val DEFAULT = TRACK_POSITION
        val TITLE = TRACK_TITLE
        val ARTIST_NAME = ARTIST_TITLE
        val LATEST_ADDED = LATEST_ADDED_DESC
    }
}
