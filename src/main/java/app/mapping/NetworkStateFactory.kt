/*
 * Marks a supplier of the current connection state as one value.
 */
package app.mapping

import app.core.function.Supplier

interface NetworkStateFactory : Supplier<ConnectionState>
