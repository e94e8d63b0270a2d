/*
 * Maps a MediaPlayerState to a Completable that runs DispatchTask, built from the state, 13 and
 * owner, each time it is subscribed.
 */
package app.startup

import app.backend.DispatchTask
import player.media.MediaPlayerState as ItemState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ItemStateMapper<T : Any, R : Any>(private val owner: MainStartup) : Function<T, R> {
    override fun apply(it: T): R =
        CompletableFromAction(DispatchTask(it as ItemState, 13, owner)) as R
}
