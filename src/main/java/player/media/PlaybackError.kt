package player.media

/** The outcome of a track's playback that the reports carry; NoError when it played. */
sealed class PlaybackError {
    /** What stopped the playback, where an error carries one. */
    open val throwable: Throwable? get() = null

    object NoError : PlaybackError()
}
