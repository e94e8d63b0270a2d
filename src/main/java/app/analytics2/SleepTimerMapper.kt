/*
 * Declares the mapper from a switch-profile event to tracking event data.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

interface SleepTimerMapper : Mapper<AppEvent.SwitchProfileEvent, TrackingEventData>
