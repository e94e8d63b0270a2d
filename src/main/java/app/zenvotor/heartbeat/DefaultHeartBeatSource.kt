/*
 * Supplies the heartbeat refresh rate by delegating straight to the MediaConfig's build(), with no
 * caching or fallback.
 */
package app.zenvotor.heartbeat

import app.core.rate.RateValue
import app.zenvotor.api.MediaConfig
import io.reactivex.rxjava3.core.Single

class DefaultHeartBeatSource(
    val sessionSource: MediaConfig
) : HeartBeatSource {

    override fun build(): Single<RateValue> {
        return sessionSource.build()
    }

}
