package app.playback2

import app.core.function.ObservableSupplier

/**
 * A stream of Booleans: ReadyStateSwitcher builds one, PlaybackCoordinator reads one.
 */
interface BooleanSource2 : ObservableSupplier<Boolean>
