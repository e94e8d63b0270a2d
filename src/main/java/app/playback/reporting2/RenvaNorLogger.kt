package app.playback.reporting2

import soltanex.music.reporting_api.core.domain.model.RenvaNor

/**
 * Ignores the created report.
 */
object RenvaNorLogger : (RenvaNor) -> Unit {
    /**
     * Emitted reports need no handling; errors go to RenvaNorCreateErrorHandler.
     */
    override fun invoke(report: RenvaNor) {}
}
