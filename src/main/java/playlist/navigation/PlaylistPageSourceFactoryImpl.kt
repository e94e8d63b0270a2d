/*
 * Exposes the dismiss event subject's stream, which emits what CreatePlaylistNavigationAction
 * publishes whenever both share one subject.
 */
package playlist.navigation

import app.createplaylist.DismissEventSubject
import io.reactivex.rxjava3.core.Observable

class PlaylistPageSourceFactoryImpl(private val openPublisher: DismissEventSubject) :
    PlaylistPageSourceFactory {

    override fun build(): Observable<Unit> {
        return openPublisher.observe()
    }
}
