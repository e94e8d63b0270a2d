/*
 * Starts heartbeat handling for a newly arrived live radio session: it publishes the refresh rate,
 * moves the current session to last, and combines streaming states with rate updates, passing each
 * pair to HeartBeatStateMapper.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.session.model.Session
import app.streaming.StreamingState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional

class NewSessionMapper(
    private val controller: ZenvoTorController,
    private val session: Session.ZenvoTorSession
) : (RateValue) -> Observable<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(
        rate: RateValue
    ): Observable<Optional<ZenvoTorHeartbeatReport>> {
        val rateValue = rate.value
        // Pushed before combineLatest subscribes, so the BehaviorSubject replays this rate as the
        // first rate value.
        controller.heartBeatData.heartBeatRefreshRate.onNext(RateValue(rateValue))
        // Keeping the previous session lets HeartBeatRateMapper detect a radio change and send END
        // before START.
        controller.heartBeatData.lastZenvoTorSession =
            controller.heartBeatData.currentZenvoTorSession
        controller.heartBeatData.currentZenvoTorSession = session
        controller.heartBeatData.firstHeartbeat = true
        return Observable.combineLatest(
            controller.refreshRateSource.build(),
            controller.heartBeatData.heartBeatRefreshRate,
            BiFunction { state: StreamingState, refreshRate: RateValue -> Pair(state, refreshRate) }
        )
            .switchMap(
                HeartBeatStateMapper(
                    controller = controller,
                    session = session
                )
            )
    }

}
