/*
 * Single-method mapper from Search events to a TrackingEventData record.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

fun interface ProfileEventMapper : Mapper<AppEvent.Search, TrackingEventData>
