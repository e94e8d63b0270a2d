/*
 * Error fallback that replaces any failure with a Single of the default refresh rate from
 * HeartBeatDefaults, whatever the error was.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.zenvotor.config.HeartBeatDefaults
import io.reactivex.rxjava3.core.Single

class DefaultRateOnErrorMapper :
    (Throwable) -> Single<RateValue> {

    override fun invoke(error: Throwable): Single<RateValue> {
        return Single.just(RateValue(HeartBeatDefaults.DEFAULT_REFRESH_RATE))
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        val instance = DefaultRateOnErrorMapper()
    }

}
