package app.renvanor

import io.reactivex.rxjava3.core.Completable
import reporting.api.ReportingSource

class PlaybackToggleMapperImpl(private val reportApi: ReportingSource) : PlaybackToggleMapper {

    /**
     * Passes the flag straight through; RenvaNorSource always passes false here.
     */
    override fun map(isActive: Boolean): Completable =
        reportApi.setReportingEnabled(isActive)
}
