package player.media

/** The outcome of a track's playback that the reports carry; NoError when it played. */
sealed class PlaybackError {
    /** What stopped the playback, where an error carries one. */
    open val throwable: Throwable? get() = null
    fun throwable() = throwable

    /** A failure that the player reports by its cause. */
    data class Wrapped(override val throwable: Throwable) : PlaybackError()

    object NoError : PlaybackError()
}
