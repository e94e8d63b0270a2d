/*
 * Maps a Shuffle.Mode to a Completable running PlayerActionDispatcher with owner and 13;
 * ShuffleModeUpdateMapper takes the same input but builds DispatchTask with 14 instead.
 */
package app.startup

import app.backend.PlayerActionDispatcher
import io.reactivex.rxjava3.functions.Function
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ShuffleModeMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(shuffleMode: T): R =
        CompletableFromAction(PlayerActionDispatcher(owner, 13, shuffleMode as SettingsConstant.Shuffle.Mode)) as R
}
