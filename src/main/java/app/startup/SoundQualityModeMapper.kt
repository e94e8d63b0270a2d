package app.startup

import app.backend.LambdaAction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.g_2
import music.settings_api.data.SettingsConstant

class SoundQualityModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    /**
     * Input must be a SoundQuality.Mode. Mismatched types fail at this cast, not later.
     */
    override fun apply(soundQualityMode: T): R =
        g_2(LambdaAction(owner, 12, soundQualityMode as SettingsConstant.SoundQuality.Mode)) as R
}
