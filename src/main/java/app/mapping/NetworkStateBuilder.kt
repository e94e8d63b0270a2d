/*
 * Marks a supplier of an observable stream of connection states.
 */
package app.mapping

import app.core.function.ObservableSupplier

interface NetworkStateBuilder : ObservableSupplier<ConnectionState>
