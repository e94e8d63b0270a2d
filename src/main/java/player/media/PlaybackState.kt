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
    ONGOING;

    companion object {
        /** A track that played to its end (the device's ended state), as TrackEndedSource names it. */
        @JvmField
        val ENDED = STOPPED
    }
}
