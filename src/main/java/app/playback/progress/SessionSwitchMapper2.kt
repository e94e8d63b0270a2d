/*
 * Ignores the Optional it receives and restarts the player-state flag stream for it, starting with
 * false and dropping repeats.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class SessionSwitchMapper2(private val controller: ProgressController) :
    Function<Optional<*>, Observable<Boolean>> {
    override fun apply(it: Optional<*>): Observable<Boolean> {
        // startWithItem comes after distinctUntilChanged, so a false from the player can follow
        // this initial false.
        return controller.playerStateProvider.build()
            .switchMap(ProgressSwitchMapper(controller))
            .distinctUntilChanged()
            .startWithItem(false)
    }
}
