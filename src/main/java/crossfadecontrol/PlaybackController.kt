package crossfadecontrol

/**
 * Makes playback take up changed playback settings, such as the crossfade.
 */
interface PlaybackController {
    fun refresh()
}
