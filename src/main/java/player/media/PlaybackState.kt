package player.media

/** The media player's steps, from idle through preparing to playable and playing (ONGOING). */
enum class PlaybackState {
    IDLE,
    STOPPED,
    INITIALIZING,
    INITIALIZED,
    PREPARING,
    PREPARED,
    PLAYABLE,
    ONGOING,
}
