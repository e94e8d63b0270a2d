/*
 * Hands out a CreatePlaylistActionSubject through the activity; each invoke repeats the lookup, so
 * whether calls share one instance is up to what a() returns.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import app.createplaylist.CreatePlaylistActionSubject
import fe.m

class LazyKoinProvider12(activity: BaseActivity) : Function0<CreatePlaylistActionSubject> {
    
    val component: ComponentCallbacks = activity
    
    override fun invoke(): CreatePlaylistActionSubject =
        component.m().a(null, CreatePlaylistActionSubject::class, null)
}
