/*
 * Names a supplier whose build yields an Observable of Unit events.
 */
package app.sync3

import app.core.function.ObservableSupplier

interface BroadcastSource: ObservableSupplier<Unit>
