package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

/**
 * Maps AppEvent.DeleteProfileEvent to the data sent to the tracker.
 */
interface PlayedContentMapper : Mapper<AppEvent.DeleteProfileEvent, TrackingEventData>
