/*
 * Declares a mapper that turns a PlayedContent event into TrackingEventData.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface PageEventMapper : Mapper<AppEvent.PlayedContent, TrackingEventData>
