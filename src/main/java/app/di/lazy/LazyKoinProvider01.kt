/*
 * Hands out a SleepTimerSource on demand, so it fits wherever a () -> SleepTimerSource is
 * expected.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.sleeptimer.source.SleepTimerSource
import fe.m

class LazyKoinProvider01(activity: BaseActivity) : Function0<SleepTimerSource> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Repeats the lookup on each call; no result is kept.
     */
    override fun invoke(): SleepTimerSource =
        component.m().a(null, SleepTimerSource::class, null)
}
