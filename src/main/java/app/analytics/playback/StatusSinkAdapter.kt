package app.analytics.playback

import playback.report2.EndReason
import renvanor.RenvaNorRepository

/** Keeps why the playing track ended in the playback report repository. */
class StatusSinkAdapter(private val repository: RenvaNorRepository) : PlaybackStatusSink {
    override fun accept(item: EndReason) {
        repository.endReason = item
    }
}
