package playback.report2

/**
 * Why a track stopped playing, as playback reports it.
 */
enum class EndReason {
    ENDED,
    MANUAL_SKIP,
    CROSSFADE,
    STOP,
    CLEARED,
    REPLACED,
    LOGGED_OUT,
    BROKEN_TRACK_STREAM,
}
