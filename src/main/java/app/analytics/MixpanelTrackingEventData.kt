/*
 * Pairs an event name with the properties sent along with it.
 */
package app.analytics

data class MixpanelTrackingEventData(
  val eventName: String,
  val properties: List<MixpanelEventProperty>)
