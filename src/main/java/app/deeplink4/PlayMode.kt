package app.deeplink4

/**
 * How a deep link asks its content to start: PLAY when the link carries the play marker.
 */
enum class PlayMode {
    PLAY
}
