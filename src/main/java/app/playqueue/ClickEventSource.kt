/*
 * Supplier of an Observable stream of ClickEvent values, which TrackClickHandler reads.
 */
package app.playqueue

import app.core.function.ObservableSupplier
import app.wrappers.ClickEvent

interface ClickEventSource : ObservableSupplier<ClickEvent>
