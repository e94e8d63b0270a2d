/*
 * Supplies a NotificationServiceStarter from the activity whenever invoked; as a Function0 it can
 * be passed straight to Kotlin's lazy.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.notification.NotificationServiceStarter
import fe.m

class LazyKoinProvider04(activity: BaseActivity) : Function0<NotificationServiceStarter> {
    
    val component: ComponentCallbacks = activity
    
    override fun invoke(): NotificationServiceStarter =
        component.m().a(null, NotificationServiceStarter::class, null)
}
