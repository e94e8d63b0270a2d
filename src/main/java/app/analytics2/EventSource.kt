/*
 * Supplier of a TrackingEventData record, adding no members of its own.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Supplier

interface EventSource : Supplier<TrackingEventData>
