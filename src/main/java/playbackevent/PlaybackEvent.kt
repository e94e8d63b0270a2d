package playbackevent

/** What a player state means to the play reports (RenvaNorSource, PlaybackEventMapper). */
sealed class PlaybackEvent {
    /** Playback stopped or failed: the report tracker is cleared. */
    object ResetEvent : PlaybackEvent()

    /** A new track is to play: the open reports close. */
    object ToggleEvent : PlaybackEvent()

    /** The track plays: its play time is reported. */
    object TrackEvent : PlaybackEvent()

    /** Nothing for the reports. */
    object NoneEvent : PlaybackEvent()
}
