/*
 * Declares a mapper from an in-app update event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ChannelEventMapper :
    Mapper<AppEvent.InAppUpdateEvent, TrackingEventData>
