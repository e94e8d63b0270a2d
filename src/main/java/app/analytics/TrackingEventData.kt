package app.analytics

/** The mappers' name for the event name and properties that PeopleUpdateTask sends. */
typealias TrackingEventData = MixpanelTrackingEventData
