package reporting.playback

import io.reactivex.rxjava3.core.Completable
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import app.valrizo.RenvaNorRepository

class ReportSubmitActionImpl(private val repository: RenvaNorRepository) :
    ReportSubmitAction {
    /**
     * Saves through RenvaNorRepository, the same type the provider reads latest reports
     * from.
     */
    override fun map(params: RenvaNor): Completable = repository.saveReport(params)
}
