/*
 * Supplier of the Observable of click events, each emitted after its effect has run.
 */
package app.playqueue

import app.core.function.ObservableSupplier
import app.wrappers.ClickEvent

interface TrackClickSource : ObservableSupplier<ClickEvent>
