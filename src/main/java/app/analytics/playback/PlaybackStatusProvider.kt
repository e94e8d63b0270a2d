package app.analytics.playback

import playback.report2.EndReason
import renvanor.RenvaNorRepository

/** Reads why the last reported track ended from the playback report repository. */
class PlaybackStatusProvider(private val repository: RenvaNorRepository) : ReportStatusSupplier {
    override val reportStatus: EndReason
        get() = repository.endReason
}
