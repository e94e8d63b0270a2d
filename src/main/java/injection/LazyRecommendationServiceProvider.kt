/*
 * Resolves SleepTimerSource by class through a_2.m on every call, passing the host activity held
 * as ComponentCallbacks; this class keeps no cached instance.
 */
package injection

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.sleeptimer.source.SleepTimerSource
import fe.a_2

class LazyRecommendationServiceProvider(host: BaseActivity) : () -> SleepTimerSource {
    private val host: ComponentCallbacks = host

    override fun invoke(): SleepTimerSource =
        a_2.m(host).a(null, SleepTimerSource::class, null)
}
