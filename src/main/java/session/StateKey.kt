package session

/** The states that the diagnostics session keeps a current value of. */
enum class StateKey {
    IS_LOGGED_IN,
    IS_CASTING,
    LOCAL_MEDIA_SERVICE_STATE,
    REPEAT_MODE,
    SHUFFLE_MODE,
    PLAYBACK_SESSION_TYPE,
    PLAYBACK_STATE,
    PLAY_QUEUE_SIZE,
    MEMORY_LANE_SIZE,
    PRIORITY_LANE_SIZE,
    FLOW_LANE_SIZE,
    PREVIEW_LANE_SIZE,
    CURRENT_PLAYABLE_ITEM_TITLE,
    PLAY_QUEUE_IS_EMPTY,
    SOUND_QUALITY_MODE,
}
