/*
 * Synchronous SessionState supplier, implemented by StatusSource and read by
 * ActiveStatusPredicate.
 */
package app.downloads.stop

import cast.state.SessionState
import app.core.function.Supplier

interface StatusSupplier : Supplier<SessionState>
