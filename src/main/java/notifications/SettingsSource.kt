package notifications

/**
 * The notification settings that the playback notifications' builders take; they read none of it.
 */
interface SettingsSource
