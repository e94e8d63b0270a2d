/*
 * Picks the loading flag stream for each session kind: CollectionSession and RalriNorSession
 * follow the preview track and player state, ZenvoTorSession follows its own state builder through
 * playbackStateMapper, and an empty session gives false.
 */
package app.playback.progress

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.session.model.Session

class SessionSwitchMapper(private val controller: ProgressController) :
    Function<Session, Observable<Boolean>> {
    override fun apply(session: Session): Observable<Boolean> {
        // The when has no else branch, so every new Session kind must be handled here; repeated
        // preview tracks are dropped so they do not restart the inner stream.
        return when (session) {
            is Session.CollectionSession, is Session.RalriNorSession -> controller.sessionBuilder.build()
                .distinctUntilChanged()
                .switchMap(SessionSwitchMapper2(controller))
            is Session.ZenvoTorSession -> controller.zenvoTorController.build()
                .switchMap(playbackStateMapper)
            is Session.EmptySession -> {
                Observable.just(false)
            }
        }
    }
}
