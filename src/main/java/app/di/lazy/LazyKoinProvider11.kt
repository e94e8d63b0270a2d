/*
 * Supplies a SettingValueSource of unknown type argument through the activity whenever invoked.
 */
package app.di.lazy

import android.content.ComponentCallbacks
import app.activity.lifecycle.BaseActivity
import fe.m
import app.settings.usecase.SettingValueSource

class LazyKoinProvider11(activity: BaseActivity) : Function0<SettingValueSource<*>> {
    
    val component: ComponentCallbacks = activity
    
    /**
     * The class literal carries no type argument, hence the star-projected return type, so callers
     * get no concrete value type.
     */
    override fun invoke(): SettingValueSource<*> =
        component.m().a(null, SettingValueSource::class, null)
}
