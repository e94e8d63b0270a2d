/*
 * Declares the mapper from a profile-error event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface NotificationMapper : Mapper<AppEvent.ProfileError, TrackingEventData>
