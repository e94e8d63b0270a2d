/*
 * Turns an Appearance.Mode into a Completable that runs the g_2 action built from owner, 10 and
 * that mode each time it is subscribed.
 */
package app.startup

import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class AppearanceModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(appearanceMode: T): R =
        CompletableFromAction(
            androidx.fragment.app.g_2(owner, 10, appearanceMode as SettingsConstant.Appearance.Mode)
        ) as R
}
