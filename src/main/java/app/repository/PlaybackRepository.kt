package app.repository

import app.remote.events.PlaybackEvent
import app.rx.SubjectStream

/**
 * The cast device's playback events, for whoever observes them.
 */
class PlaybackRepository : SubjectStream<PlaybackEvent>()
