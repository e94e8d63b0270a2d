/*
 * Reports a progress update by delegating to RenvaNorApi.report and returning its Single as it is.
 */
package app.renvanor

import app.playback.reporting.RenvaNorApi
import io.reactivex.rxjava3.core.Single
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import playback.PlaybackProgressUpdate

/**
 * Keeps no state of its own, so every call goes straight to the repository.
 */
class PlaybackTrackMapperImpl(private val repository: RenvaNorApi) : PlaybackTrackMapper {
    
    /**
     * Unlike PlaybackTrackReporterImpl, this reports through RenvaNorApi rather than
     * ReportingSource.
     */
    override fun map(trackUpdate: PlaybackProgressUpdate): Single<RenvaNor> = repository.report(trackUpdate)
}
