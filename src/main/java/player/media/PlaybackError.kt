package player.media

/** The outcome of a track's playback that the reports carry; NoError when it played. */
sealed class PlaybackError {
    object NoError : PlaybackError()
}
