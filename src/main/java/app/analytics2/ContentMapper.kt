/*
 * Declares the mapper from an edit-profile event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface ContentMapper : Mapper<AppEvent.EditProfileEvent, TrackingEventData>
