package app.playlist.model

/** Which of my playlists to list: those I own, those I follow, or all. */
enum class OwnedFilter {
    YES,
    NO,
    ANY,
}
