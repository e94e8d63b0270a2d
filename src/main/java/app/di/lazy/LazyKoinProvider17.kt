/*
 * Looks up a SingleUseCase through the activity each time invoke is called.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import radio.tracks.usecase.SingleUseCase

class LazyKoinProvider17(activity: BaseActivity) : Function0<SingleUseCase> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * The lookup happens at call time, not at construction.
     */
    override fun invoke(): SingleUseCase =
        component.m().a(null, SingleUseCase::class, null)
}
