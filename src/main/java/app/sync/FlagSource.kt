/*
 * Marks a supplier of observable Boolean values, adding nothing further.
 */
package app.sync

import app.core.function.ObservableSupplier

interface FlagSource : ObservableSupplier<Boolean>
