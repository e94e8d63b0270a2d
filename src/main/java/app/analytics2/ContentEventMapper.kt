/*
 * Declares a mapper that turns a Share event into TrackingEventData.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ContentEventMapper : Mapper<AppEvent.Share, TrackingEventData>
