/*
 * Mapper from QueueAction events to tracking data, declared as a plain interface.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface SignalEventMapper : Mapper<AppEvent.QueueAction, TrackingEventData>
