package playbackrequest

/** Another name of [playback.TrackForPlaybackRequest]. */
typealias TrackForPlaybackRequest = playback.TrackForPlaybackRequest
