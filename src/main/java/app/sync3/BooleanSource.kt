/*
 * Names a supplier whose build yields an Observable of Boolean values.
 */
package app.sync3

import app.core.function.ObservableSupplier

interface BooleanSource: ObservableSupplier<Boolean>
