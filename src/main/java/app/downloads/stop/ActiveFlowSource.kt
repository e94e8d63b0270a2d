/*
 * Marker interface for an observable supplier of Boolean values, implemented by
 * SuspendedSwitchSource.
 */
package app.downloads.stop

import app.core.function.ObservableSupplier

interface ActiveFlowSource : ObservableSupplier<Boolean>
