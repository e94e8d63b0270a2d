package playback3

/**
 * Who measured a playback progress: the player itself, or the app's own state.
 */
enum class PlaybackProgressSource {
    PLAYER,
    DOMAIN,
}
