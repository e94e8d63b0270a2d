/*
 * Marks a supplier of the current connection type as one value.
 */
package app.mapping

import app.core.function.Supplier

interface ConnectionTypeFactory : Supplier<ConnectionType>
