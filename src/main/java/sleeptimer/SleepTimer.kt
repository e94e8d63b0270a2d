package sleeptimer

import app.core.function.ObservableSupplier

/**
 * Emits when the sleep timer runs out and the playback service is to stop.
 */
interface SleepTimer : ObservableSupplier<Boolean>
