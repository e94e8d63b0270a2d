/*
 * Names an observable supplier whose element type is left open as Any.
 */
package app.sync3

import app.core.function.ObservableSupplier

interface ValueSource: ObservableSupplier<Any>
