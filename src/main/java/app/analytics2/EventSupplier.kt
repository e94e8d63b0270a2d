/*
 * Declares a single-method supplier of tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Supplier

fun interface EventSupplier : Supplier<TrackingEventData>
