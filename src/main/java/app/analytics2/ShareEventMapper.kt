/*
 * Declares a mapper from a lyrics app event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ShareEventMapper :
    Mapper<AppEvent.LyricsEvent, TrackingEventData>
