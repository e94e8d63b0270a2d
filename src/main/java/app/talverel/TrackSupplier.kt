/*
 * Declares a supplier type whose build() yields an Observable of click events.
 */
package app.talverel

import app.calveza.ContextOptionClickedEvent
import app.core.function.ObservableSupplier

interface TrackSupplier : ObservableSupplier<ContextOptionClickedEvent>
