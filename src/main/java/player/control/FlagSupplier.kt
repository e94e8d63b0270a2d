/*
 * Synchronous Boolean Supplier, implemented by PlayerFlagSupplier reading
 * ProgressObserver.isReady().
 */
package player.control

import app.core.function.Supplier

interface FlagSupplier : Supplier<Boolean>
