/*
 * Maps a Repeat.Mode to a Completable that runs ActionTask built from owner, 11 and that mode on
 * each subscription; other input types throw ClassCastException.
 */
package app.startup

import app.backend.ActionTask
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class RepeatModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(repeatMode: T): R =
        CompletableFromAction(ActionTask(owner, 11, repeatMode as SettingsConstant.Repeat.Mode)) as R
}
