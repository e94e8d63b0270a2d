/*
 * Gives an observable supplier of Boolean values its own named type, adding nothing.
 */
package app.queue4

import app.core.function.ObservableSupplier

interface FlagProvider : ObservableSupplier<Boolean>
