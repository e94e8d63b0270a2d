/*
 * Produces a LyricsSourceBuilder through the given activity each time it is invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import lyrics.loading.LyricsSourceBuilder

class LazyKoinProvider02(activity: BaseActivity) : Function0<LyricsSourceBuilder> {
    
    /**
     * Typed as ComponentCallbacks, the receiver that the imported fe.m is called on.
     */
    val component: ComponentCallbacks = activity
    
    override fun invoke(): LyricsSourceBuilder =
        component.m().a(null, LyricsSourceBuilder::class, null)
}
