/*
 * Declares a supplier of Boolean observables for other code to implement.
 */
package app.flow3

import app.core.function.ObservableSupplier

interface BooleanBuilder : ObservableSupplier<Boolean>
