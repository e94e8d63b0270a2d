/*
 * Supplies a ResultConsumer obtained through the activity; the lookup runs on each invocation.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.flow2.ResultConsumer
import fe.m

class LazyKoinProvider15(activity: BaseActivity) : Function0<ResultConsumer> {
    
    /**
     * The constructor's activity, viewed as ComponentCallbacks.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): ResultConsumer =
        component.m().a(null, ResultConsumer::class, null)
}
