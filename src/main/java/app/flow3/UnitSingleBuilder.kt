/*
 * Internal supplier of Unit observables, implemented here by MediaActionFlow.
 */
package app.flow3

import app.core.function.ObservableSupplier

internal interface UnitSingleBuilder : ObservableSupplier<Unit>
