/*
 * Exposes the navigation close subject's stream, which NavigateBackAction feeds whenever both
 * share one subject.
 */
package playlist.navigation

import app.createplaylist.NavigationCloseSubject
import io.reactivex.rxjava3.core.Observable

class PlaylistPageSourceImpl(private val factory: NavigationCloseSubject) :
    PlaylistPageSource {

    override fun build(): Observable<Unit> {
        return factory.observe()
    }
}
