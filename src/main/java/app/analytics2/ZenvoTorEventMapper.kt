/*
 * Declares a mapper from a local feature notification show event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ZenvoTorEventMapper :
    Mapper<AppEvent.LocalFeatureNotificationShow, TrackingEventData>
