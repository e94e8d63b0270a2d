package app.zenvotor.api

import app.core.rate.RateValue
import app.radio.heartbeat.ReportType
import io.reactivex.rxjava3.core.Single

/**
 * The back end's side of the live radio heartbeat: how often to report, and the report itself.
 */
interface MediaConfig {
    /** The refresh rate that the back end asks for. */
    fun build(): Single<RateValue>

    /** Sends one heartbeat of a live radio session; true when the back end took it. */
    fun reportHeartbeat(
        livePlaylist: String,
        streamUrl: String,
        sessionId: String,
        context: String?,
        currentTrackId: String,
        reportType: ReportType
    ): Single<Boolean>
}
