/*
 * Handles one timer tick: fetches the current refresh rate from the controller's heartbeat source,
 * switches to a HeartBeatTicker if that fails, then lets HeartBeatRateMapper choose and send the
 * report. The tick number itself is not used.
 */
package app.zenvotor.heartbeat

import app.radio.heartbeat.ZenvoTorHeartbeatReport
import app.session.model.Session
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class HeartBeatTickMapper(
    private val controller: ZenvoTorController,
    private val session: Session.ZenvoTorSession,
    private val refreshRate: Double
) : (Long) -> Single<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(
        tick: Long
    ): Single<Optional<ZenvoTorHeartbeatReport>> {
        return controller.heartBeatSource.build()
            .onErrorResumeWith(
                HeartBeatTicker()
            )
            .flatMap(
                HeartBeatRateMapper(
                    controller = controller,
                    initialSession = session,
                    refreshRate = refreshRate
                )
            )
    }

}
