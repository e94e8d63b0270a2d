/*
 * Supplier of a Unit signal stream; SessionSourceImpl reads it from a MediaActionStore.
 */
package app.playback.control

import app.core.function.ObservableSupplier

internal interface SessionSource : ObservableSupplier<Unit>
