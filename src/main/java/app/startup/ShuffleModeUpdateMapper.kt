/*
 * Maps a Shuffle.Mode to a Completable running DispatchTask with owner and 14 on each
 * subscription, unlike ShuffleModeMapper, which uses PlayerActionDispatcher with 13.
 */
package app.startup

import app.backend.DispatchTask
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ShuffleModeUpdateMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(shuffleMode: T): R =
        CompletableFromAction(DispatchTask(owner, 14, shuffleMode as SettingsConstant.Shuffle.Mode)) as R
}
