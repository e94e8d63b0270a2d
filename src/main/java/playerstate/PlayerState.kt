package playerstate

/** The play reports' name for the media player's state ([player.media.MediaPlayerState]). */
typealias PlayerState = player.media.MediaPlayerState

/** What the player was last asked to do, as a state tells it. */
enum class PlayerAction {
    /** A track that the player holds is to play once loaded. */
    PLAY_NEW_TRACK,
}
