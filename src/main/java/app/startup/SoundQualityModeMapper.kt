/*
 * Maps a SoundQuality.Mode to a Completable that runs LambdaAction built from owner, 12 and that
 * mode on each subscription; other input types throw ClassCastException.
 */
package app.startup

import app.backend.LambdaAction
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class SoundQualityModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(soundQualityMode: T): R =
        CompletableFromAction(LambdaAction(owner, 12, soundQualityMode as SettingsConstant.SoundQuality.Mode)) as R
}
