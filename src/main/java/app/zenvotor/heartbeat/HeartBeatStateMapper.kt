/*
 * Turns each pair of streaming state and refresh rate into a stream of heartbeat reports. Idle
 * rotates the session ids and starts a periodic timer whose ticks go through HeartBeatTickMapper.
 * Ready resets the shared flags and sends one END report only when the previous state was Idle;
 * other states emit nothing. Because NewSessionMapper applies this with switchMap, each new pair
 * cancels the timer of the previous one.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.radio.heartbeat.ReportType
import app.session.model.Session
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import java.util.UUID
import java.util.concurrent.TimeUnit

class HeartBeatStateMapper(
    private val controller: ZenvoTorController,
    private val session: Session.ZenvoTorSession
) : (Pair<StreamingState, RateValue>) -> Observable<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(
        stateAndRate: Pair<StreamingState, RateValue>
    ): Observable<Optional<ZenvoTorHeartbeatReport>> {
        val state = stateAndRate.first
        val rateValue = stateAndRate.second

        return when (state) {
            is StreamingState.Idle -> {
                // Recorded so a following Ready knows a heartbeat run was active and must be
                // closed with END.
                controller.heartBeatData.lastStreamingState = state
                // The first run waits only getDurationInMillis(0.0) before its first tick; later
                // runs wait a full period. Example: rate value 30000 with firstHeartbeat false
                // gives a first tick after 30000 ms, then one every 30000 ms.
                val delayInMillis = if (controller.heartBeatData.firstHeartbeat)
                    RateValue.getDurationInMillis(0.0) else
                    rateValue.value
                // The old id is kept as lastSessionId so an END for the previous radio can still
                // name it; each Idle then gets a fresh sessionId.
                controller.heartBeatData.lastSessionId = controller.heartBeatData.sessionId
                controller.heartBeatData.sessionId = UUID.randomUUID()
                Observable.interval(
                    delayInMillis.toLong(),
                    rateValue.value.toLong(),
                    TimeUnit.MILLISECONDS
                )
                    .flatMapSingle(HeartBeatTickMapper(controller, session, rateValue.value))
            }
            is StreamingState.Ready -> {
                // Resetting the flag makes the next Idle run report START and use the short first
                // delay.
                controller.heartBeatData.firstHeartbeat = true
                controller.heartBeatData.currentZenvoTorSession = null
                controller.heartBeatData.lastZenvoTorSession = null
                if (controller.heartBeatData.lastStreamingState == StreamingState.Idle) {
                    controller.heartBeatData.lastStreamingState = state
                    // The END uses the current sessionId, the one the Idle run's ticks reported
                    // under.
                    controller.startSession(
                        session = session,
                        sessionId = controller.heartBeatData.sessionId,
                        mode = ReportType.END
                    )
                        .toObservable()
                } else {
                    controller.heartBeatData.lastStreamingState = state
                    Observable.empty()
                }
            }
            else -> {
                // No data changes and no emission, but switchMap still cancels any running timer.
                Observable.empty()
            }
        }
    }

}
