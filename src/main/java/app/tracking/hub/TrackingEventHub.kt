package app.tracking.hub

/** The one relay of app events that the tracking sinks and sources share. */
typealias TrackingEventHub = relay.EventRelay
