/*
 * Names an ObservableSupplier of Boolean values as its own type.
 */
package app.sleeptimer.state

import app.core.function.ObservableSupplier

interface BooleanObservableSupplier : ObservableSupplier<Boolean>
