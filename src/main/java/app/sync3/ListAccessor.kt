/*
 * Names a supplier of a Single whose element type is left open as Any.
 */
package app.sync3

import app.core.function.SingleSupplier

interface ListAccessor: SingleSupplier<Any>
