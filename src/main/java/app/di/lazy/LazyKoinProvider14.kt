/*
 * Produces a PlaylistPageSourceFactory through the stored activity every time it is invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import playlist.navigation.PlaylistPageSourceFactory

class LazyKoinProvider14(activity: BaseActivity) : Function0<PlaylistPageSourceFactory> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * Passes the factory's class literal between two null arguments.
     */
    override fun invoke(): PlaylistPageSourceFactory =
        component.m().a(null, PlaylistPageSourceFactory::class, null)
}
