/*
 * Function object that returns a DialogNavigator obtained through the activity.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import navigation.DialogNavigator
import fe.m

class LazyKoinProvider06(activity: BaseActivity) : Function0<DialogNavigator> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * There is no caching: two calls perform two lookups, each passing the DialogNavigator class
     * literal and two nulls.
     */
    override fun invoke(): DialogNavigator =
        component.m().a(null, DialogNavigator::class, null)
}
