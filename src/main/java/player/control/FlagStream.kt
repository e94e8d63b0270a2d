/*
 * ObservableSupplier of Boolean values, implemented here by FlagStreamProvider.
 */
package player.control

import app.core.function.ObservableSupplier

interface FlagStream : ObservableSupplier<Boolean>
