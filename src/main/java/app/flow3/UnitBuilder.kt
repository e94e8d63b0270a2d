/*
 * Internal supplier of Unit observables, implemented here by UnitObservableSwitcher.
 */
package app.flow3

import app.core.function.ObservableSupplier

internal interface UnitBuilder : ObservableSupplier<Unit>
