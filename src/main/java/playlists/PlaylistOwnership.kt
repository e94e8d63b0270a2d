package playlists

/**
 * Whose playlists a list shows: the user's own, or those the user follows from others.
 */
enum class PlaylistOwnership {
    BY_ME,
    BY_OTHERS
}
