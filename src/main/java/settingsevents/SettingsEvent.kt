package settingsevents

/** What the settings pages post on the event bus. */
sealed class SettingsEvent {
    /** The stored sound quality mode changed. */
    object SoundQualityEvents : SettingsEvent()
}
