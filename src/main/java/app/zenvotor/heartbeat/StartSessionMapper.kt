/*
 * Second step of a radio change: after the END report for the old session, sends a START report
 * for the new session under the given id. The END result is ignored, so START is sent even when
 * END produced an empty Optional.
 */
package app.zenvotor.heartbeat

import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.radio.heartbeat.ReportType
import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import java.util.UUID

class StartSessionMapper(
    private val controller: ZenvoTorController,
    private val session: Session.ZenvoTorSession,
    private val sessionId: UUID
) : (Optional<ZenvoTorHeartbeatReport>) -> Single<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(
        previousReport: Optional<ZenvoTorHeartbeatReport>
    ): Single<Optional<ZenvoTorHeartbeatReport>> {
        return controller.startSession(
            session = session,
            sessionId = sessionId,
            mode = ReportType.START
        )
    }

}
