/*
 * Supplies an ObservableUseCase through the activity on demand, matching the () ->
 * ObservableUseCase function type.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import radio.tracks.usecase.ObservableUseCase

class LazyKoinProvider18(activity: BaseActivity) : Function0<ObservableUseCase> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Each call repeats m() and a(); no instance is kept here.
     */
    override fun invoke(): ObservableUseCase =
        component.m().a(null, ObservableUseCase::class, null)
}
