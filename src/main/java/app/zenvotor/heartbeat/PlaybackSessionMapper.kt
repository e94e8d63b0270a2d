/*
 * Builds a heartbeat report from the session and the current tracks data, sends it through the
 * MediaConfig, and emits that same report wrapped in an Optional once the call succeeds.
 */
package app.zenvotor.heartbeat

import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.radio.heartbeat.ReportType
import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import live.radio.ZenvoTorTracksData
import java.util.Optional
import java.util.UUID

class PlaybackSessionMapper(
    private val sessionId: UUID,
    private val mode: ReportType,
    private val controller: ZenvoTorController,
    private val session: Session.ZenvoTorSession
) : (ZenvoTorTracksData) -> Single<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(tracksData: ZenvoTorTracksData): Single<Optional<ZenvoTorHeartbeatReport>> {
        // Built first so the values sent and the report returned match; currentTrackId falls back
        // to an empty string when no track is playing.
        val data = ZenvoTorHeartbeatReport(
            zenvoTorId = session.zenvoTor.preview.contentLink.id,
            streamUrl = session.zenvoTor.streamUrl,
            sessionId = sessionId.toString(),
            context = session.zenvoTor.preview.playbackContext,
            currentTrackId = tracksData.nowPlayingTrack?.trackId ?: "",
            reportType = mode
        )
        // Errors from this call are not handled here; the caller startSession turns them into an
        // empty Optional.
        return controller.config.reportHeartbeat(
            livePlaylist = data.zenvoTorId,
            streamUrl = data.streamUrl,
            sessionId = data.sessionId,
            context = data.context,
            currentTrackId = data.currentTrackId,
            reportType = mode
        )
            .map(
                OptionalSessionMapper(data)
            )
    }

}
