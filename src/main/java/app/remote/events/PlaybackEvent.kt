package app.remote.events

/**
 * What happened to playback on the cast device.
 */
sealed class PlaybackEvent {
    /** The device stopped playing. */
    object Disconnected : PlaybackEvent()
}
