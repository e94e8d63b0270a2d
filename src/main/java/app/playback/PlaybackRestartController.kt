package app.playback

/** Holds the restart that playback waits to run; SetupTask kind 4 drops it once the restart has finished. */
class PlaybackRestartController {
    @JvmField
    var pending: Any? = null
}
