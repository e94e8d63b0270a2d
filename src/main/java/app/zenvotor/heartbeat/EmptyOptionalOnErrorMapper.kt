/*
 * Turns any failure into a successful Single of an empty Optional; HeartBeatRateMapper uses it to
 * absorb errors from its END-then-START chain when the live radio changes.
 */
package app.zenvotor.heartbeat

import app.radio.heartbeat.ZenvoTorHeartbeatReport
import io.reactivex.rxjava3.core.Single
import java.util.Optional

class EmptyOptionalOnErrorMapper :
    (Throwable) -> Single<Optional<ZenvoTorHeartbeatReport>> {

    override fun invoke(error: Throwable): Single<Optional<ZenvoTorHeartbeatReport>> {
        return Single.just(Optional.empty<ZenvoTorHeartbeatReport>())
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = EmptyOptionalOnErrorMapper()
    }

}
