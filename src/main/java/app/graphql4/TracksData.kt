package app.graphql4

/** The search's first page of tracks: the tracks connection, spread as TrackPreviewConnectionFragment. */
data class TracksData(
    val tracks: Track,
) {
    data class Track(
        val typename: String,
        val trackPreviewConnectionFragment: TrackPreviewConnectionFragment,
    ) {
        /** The connection under the name that its adapter reads. */
        val trackPreviewConnection: TrackPreviewConnectionFragment get() = trackPreviewConnectionFragment
    }
}

/** The same fragment under the name that the search operation gives it. */
typealias SearchTracksPageFragment = TracksData
