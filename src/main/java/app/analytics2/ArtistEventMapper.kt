/*
 * Declares a mapper from a view-page app event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ArtistEventMapper :
    Mapper<AppEvent.ViewPage, TrackingEventData>
