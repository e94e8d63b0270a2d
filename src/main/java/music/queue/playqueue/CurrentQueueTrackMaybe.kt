package music.queue.playqueue

/** Another name of [CurrentQueueTrackStream], as its readers use it. */
typealias CurrentQueueTrackMaybe = CurrentQueueTrackStream
