/*
 * ObservableSupplier of Boolean, implemented by TrackEventReporter's per-state reporting stream.
 */
package player.control

import app.core.function.ObservableSupplier

interface PlayerFlagUseCase : ObservableSupplier<Boolean>
