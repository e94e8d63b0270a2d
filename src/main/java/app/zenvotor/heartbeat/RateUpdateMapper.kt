package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import io.reactivex.rxjava3.functions.Consumer
import java.util.Optional

/**
 * After a heartbeat of the running session: the next ones are LIVE, and a rate that differs from
 * the one the interval was built with ([refreshRate]) goes to the controller, which restarts the
 * interval at the new [interval].
 */
class RateUpdateMapper(
    private val controller: ZenvoTorController,
    private val interval: Double,
    private val refreshRate: Double
) : Consumer<Optional<ZenvoTorHeartbeatReport>> {

    override fun accept(report: Optional<ZenvoTorHeartbeatReport>) {
        controller.heartBeatData.firstHeartbeat = false
        if (interval != refreshRate) {
            controller.heartBeatData.heartBeatRefreshRate.onNext(RateValue(interval))
        }
    }
}
