/*
 * Declares a mapper turning a SingleNotificationSeenEvent into TrackingEventData.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface SingleNotificationSeenEventMapper : Mapper<AppEvent.SingleNotificationSeenEvent, TrackingEventData>
