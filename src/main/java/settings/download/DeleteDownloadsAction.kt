package settings.download

/** The download settings' prompt to delete the downloads (DeleteDownloadsAction). */
interface DeleteDownloadsPrompt

/**
 * Deletes the downloads after a prompt, as app/di/playback's TrackAnalyticsDefinition builds it for
 * NavigationModule from five inputs that it does not name; no file of the program calls a member of it.
 */
class DeleteDownloadsAction(
    val dialogNavigator: navigation.DialogNavigator,
    val stringResolver: app.resources.StringResolver,
    val deleteTracks: offline.downloads.DeleteTracksSource,
    val trackingEventSink: app.tracking.TrackingEventSink,
    val settingChangedSink: app.settings.usecase.SettingChangedSink,
) : DeleteDownloadsPrompt
