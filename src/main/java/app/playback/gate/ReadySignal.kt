package app.playback.gate

import app.core.function.ObservableSupplier

/**
 * Tells when the playback notification may be started: its first value opens the way for the
 * notification requests (PlaybackSettingsCoordinator).
 */
interface ReadySignal : ObservableSupplier<Boolean>
