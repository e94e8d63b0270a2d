/*
 * Maps integer player event keys to fixed upper-case names. Any key without a branch falls back to
 * a generic "Event Key: n" label, so the result is never empty.
 */
package player.events

/**
 * Resolves player event keys to event names.
 */
class PlayerEventNames : EventNameResolver {
  /**
   * Maps an event key into a display-able name.
   */
  override operator fun invoke(eventKey: Int): String = when(eventKey) {
    0 -> "TIMELINE_CHANGED"
    1 -> "MEDIA_ITEM_TRANSITION"
    2 -> "TRACKS_CHANGED"
    3 -> "IS_LOADING_CHANGED"
    4 -> "EVENT_PLAYBACK_STATE_CHANGED"
    5 -> "PLAY_WHEN_READY_CHANGED"
    6 -> "PLAYBACK_SUPPRESSION_REASON_CHANGED"
    7 -> "IS_PLAYING_CHANGED"
    8 -> "REPEAT_MODE_CHANGED"
    9 -> "SHUFFLE_MODE_ENABLED_CHANGED"
    10 -> "PLAYER_ERROR"
    11 -> "POSITION_DISCONTINUITY"
    12 -> "PLAYBACK_PARAMETERS_CHANGED"
    13 -> "AVAILABLE_COMMANDS_CHANGED"
    14 -> "MEDIA_METADATA_CHANGED"
    15 -> "PLAYLIST_METADATA_CHANGED"
    16 -> "SEEK_BACK_INCREMENT_CHANGED"
    17 -> "SEEK_FORWARD_INCREMENT_CHANGED"
    18 -> "MAX_SEEK_TO_PREVIOUS_POSITION_CHANGED"
    19 -> "TRACK_SELECTION_PARAMETERS_CHANGED"
    20 -> "AUDIO_ATTRIBUTES_CHANGED"
    21 -> "AUDIO_SESSION_ID"
    22 -> "VOLUME_CHANGED"
    23 -> "SKIP_SILENCE_ENABLED_CHANGED"
    // Keys 24 to 26 have no branch here. They fall to the else label, so for example 25 yields
    // "Event Key: 25".
    27 -> "CUES"
    28 -> "METADATA"
    29 -> "DEVICE_INFO_CHANGED"
    30 -> "DEVICE_VOLUME_CHANGED"
    else -> "Event Key: $eventKey"
  }


}
