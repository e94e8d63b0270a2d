package fragment

/** The track chart play fragment, which its adapter (app.graphql4.TracksDataAdapter) reads as NodeHolder. */
typealias TrackChartPlayFragment = app.graphql4.NodeHolder
