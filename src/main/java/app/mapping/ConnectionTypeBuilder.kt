/*
 * Marks a supplier of an observable stream of connection types.
 */
package app.mapping

import app.core.function.ObservableSupplier

interface ConnectionTypeBuilder : ObservableSupplier<ConnectionType>
