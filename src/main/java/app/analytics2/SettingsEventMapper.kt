/*
 * Declares a mapper contract from any AppEvent to TrackingEventData.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface SettingsEventMapper : Mapper<AppEvent, TrackingEventData>
