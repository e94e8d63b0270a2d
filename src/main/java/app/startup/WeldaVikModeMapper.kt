package app.startup

import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class WeldaVikModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    /**
     * Input must be an WeldaVik.Mode. Other types throw ClassCastException before anything is
     * built.
     */
    override fun apply(newWeldaVikValue: T): R =
        CompletableFromAction(
            androidx.fragment.app.g_2(owner, 9, newWeldaVikValue as SettingsConstant.WeldaVik.Mode)
        ) as R
}
