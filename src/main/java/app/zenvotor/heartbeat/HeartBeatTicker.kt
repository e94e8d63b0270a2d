package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.zenvotor.config.HeartBeatDefaults
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource

/**
 * Stands in for a rate lookup that failed on a tick: the heartbeat goes on at the default rate.
 */
class HeartBeatTicker : SingleSource<RateValue> {
    override fun subscribe(observer: SingleObserver<in RateValue>) {
        Single.just(RateValue(HeartBeatDefaults.DEFAULT_REFRESH_RATE)).subscribe(observer)
    }
}
