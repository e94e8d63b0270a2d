/*
 * Rx contract for RenvaNor reports: latestReport emits an Optional that may be empty, and
 * saveReport returns a Completable for storing one.
 */
package app.valrizo

import soltanex.music.reporting_api.core.domain.model.RenvaNor
import java.util.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RenvaNorRepository {

    val latestReport: Single<Optional<RenvaNor>>

    fun saveReport(
        report: RenvaNor,
    ): Completable
}
