package app.queue

/**
 * Takes the cast device's playback progress: the progress listener, under the name that the remote
 * client's controller gives it.
 */
typealias QueueStatusResolver = playback.bridge.ProgressListener
