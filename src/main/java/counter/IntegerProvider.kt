/*
 * Narrows the observable supplier contract to streams of integer values.
 */
package counter

import app.core.function.ObservableSupplier

interface IntegerProvider : ObservableSupplier<Int>
