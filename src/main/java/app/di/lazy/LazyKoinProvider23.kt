/*
 * Supplies an ObserveDisplayAlertDialogUsecase through the stored activity whenever invoked,
 * fitting any () -> ObserveDisplayAlertDialogUsecase parameter.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import usecase.ObserveDisplayAlertDialogUsecase
import fe.m

class LazyKoinProvider23(activity: BaseActivity) : Function0<ObserveDisplayAlertDialogUsecase> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * The lookup is repeated on each invocation rather than cached.
     */
    override fun invoke(): ObserveDisplayAlertDialogUsecase =
        component.m().a(null, ObserveDisplayAlertDialogUsecase::class, null)
}
