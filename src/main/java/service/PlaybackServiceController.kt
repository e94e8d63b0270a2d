package service

/**
 * The running playback service, as playback controls see it.
 */
interface PlaybackServiceController {
    fun isPlaying(): Boolean

    fun stop()
}
