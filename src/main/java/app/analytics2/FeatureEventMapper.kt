/*
 * Single-method mapper turning DownloadContent events into a TrackingEventData record.
 */
package app.analytics2

import app.analytics.TrackingEventData
import app.core.function.Mapper
import app.events.AppEvent

fun interface FeatureEventMapper : Mapper<AppEvent.DownloadContent, TrackingEventData>
