/*
 * Looks up a MixedContentPreviewUseCase through the wrapped activity each time invoke runs.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.mixedcontent.MixedContentPreviewUseCase
import fe.m

class LazyKoinProvider05(activity: BaseActivity) : Function0<MixedContentPreviewUseCase> {
    
    /**
     * Holding the activity here keeps it reachable for as long as this provider lives.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): MixedContentPreviewUseCase =
        component.m().a(null, MixedContentPreviewUseCase::class, null)
}
