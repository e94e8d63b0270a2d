package trackinfo

import app.core.function.ObservableSupplier

/**
 * The playback notification's requests: each value asks for the notification service to be started
 * (PlaybackSettingsCoordinator).
 */
interface TrackInfoSource : ObservableSupplier<Boolean>
