package settings

/**
 * The playback settings: whether the live radio's stream resources are on (app/radio3's
 * RadioStreamProvider sets it), whether the app is in offline mode, where only downloads play
 * (isDownloadEnabled), and the note to the user that a request can't play there (notifyOfflineOnly).
 */
interface SettingsRepository {
    var isStreamResourcesEnabled: Boolean

    fun isDownloadEnabled(): Boolean

    fun notifyOfflineOnly()
}
