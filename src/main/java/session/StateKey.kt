package session

/** The states that the diagnostics session keeps a current value of. */
enum class StateKey {
    IS_LOGGED_IN,
    IS_CASTING,
    LOCAL_MEDIA_SERVICE_STATE,
    REPEAT_MODE,
    SHUFFLE_MODE,
    PLAYBACK_SESSION_TYPE,
}
