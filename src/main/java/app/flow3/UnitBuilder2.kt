/*
 * Internal supplier of Unit observables, implemented here by PlayNotAllowedHandler.
 */
package app.flow3

import app.core.function.ObservableSupplier

internal interface UnitBuilder2 : ObservableSupplier<Unit>
