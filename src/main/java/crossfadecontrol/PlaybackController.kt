package crossfadecontrol

/**
 * Done with the crossfade dialog once one of its rows is picked: the dialog closes.
 */
interface PlaybackController {
    fun refresh()
}
