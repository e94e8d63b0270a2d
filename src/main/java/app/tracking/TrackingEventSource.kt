/*
 * An ObservableSupplier of AppEvent values, with no members of its own.
 */
package app.tracking

import app.core.function.ObservableSupplier
import app.events.AppEvent

interface TrackingEventSource : ObservableSupplier<AppEvent>
