/*
 * Decides which report to send on a heartbeat tick once the refresh rate is known. If the shared
 * heartbeat data shows that the previous and current live radio differ, it sends END for the old
 * session under the old id and then START for the new one. Otherwise it sends START or LIVE for
 * the session it was built with and passes the result to RateUpdateMapper. All state comes from
 * controller.heartBeatData at call time, not from construction.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.radio.heartbeat.ReportType
import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class HeartBeatRateMapper(
    private val controller: ZenvoTorController,
    private val initialSession: Session.ZenvoTorSession,
    private val refreshRate: Double
) :
    (RateValue) -> Single<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(refreshRateInSec: RateValue): Single<Optional<ZenvoTorHeartbeatReport>> {
        // Only forwarded to RateUpdateMapper; its unit is not interpreted here.
        val interval = refreshRateInSec.value
        val newSession = controller.heartBeatData.currentZenvoTorSession
        val lastSession = controller.heartBeatData.lastZenvoTorSession
        // The live radio changed: end the previous session, then start the new one.
        return if (lastSession != null && newSession != null && lastSession.zenvoTor != newSession.zenvoTor) {
            // Read before the END call so the START uses the id current at this tick, even if
            // heartBeatData.sessionId is replaced before the END completes.
            val nextSessionId = controller.heartBeatData.sessionId
            controller.startSession(
                session = lastSession,
                sessionId = controller.heartBeatData.lastSessionId,
                mode = ReportType.END
            ).flatMap(
                StartSessionMapper(
                    controller = controller,
                    session = newSession,
                    sessionId = nextSessionId
                )
            )
                .onErrorResumeNext(EmptyOptionalOnErrorMapper.instance)
                .doOnSuccess {
                    // Later ticks that take the other branch then report LIVE instead of START.
                    controller.heartBeatData.firstHeartbeat = false
                }
        } else {
            // Uses initialSession rather than currentZenvoTorSession, so this branch always
            // reports the session this mapper was built with.
            controller.startSession(
                session = initialSession,
                sessionId = controller.heartBeatData.sessionId,
                mode = if (controller.heartBeatData.firstHeartbeat) ReportType.START else ReportType.LIVE
            )
                .doOnSuccess(
                    RateUpdateMapper(
                        controller = controller,
                        interval = interval,
                        refreshRate = refreshRate
                    )
                )
        }
    }
}
