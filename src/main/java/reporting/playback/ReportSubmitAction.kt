package reporting.playback

import soltanex.music.reporting_api.core.domain.model.RenvaNor
import app.core.function.CompletableMapper

/**
 * Maps a RenvaNor to a Completable; the implementation saves it through
 * RenvaNorRepository.
 */
interface ReportSubmitAction : CompletableMapper<RenvaNor> {
    fun storeReport(report: RenvaNor) = map(report)
}
