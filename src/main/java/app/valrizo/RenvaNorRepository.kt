package app.valrizo

import io.reactivex.rxjava3.core.a_2
import io.reactivex.rxjava3.core.q_2
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import java.util.Optional

interface RenvaNorRepository {

    /**
     * Uses Optional, so the absence of a report is an emitted value, not null.
     */
    val latestReport: q_2<Optional<RenvaNor>>

    fun saveReport(
        report: RenvaNor,
    ): a_2
}
