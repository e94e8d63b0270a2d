/*
 * Names an ObservableSupplier of Boolean as its own interface type.
 */
package battery

import app.core.function.ObservableSupplier

interface BooleanSource : ObservableSupplier<Boolean>
