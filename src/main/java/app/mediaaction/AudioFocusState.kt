package app.mediaaction

/**
 * What a media action wants from the audio focus: take it, give it up, end the service, or
 * leave it as it is.
 */
enum class AudioFocusState {
    GAIN,
    ABANANDON,
    KILL_SERVICE,
    NO_CHANGE,
}
