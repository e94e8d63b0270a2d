/*
 * Serves as the page source by exposing the create-playlist action subject's stream; each build()
 * returns whatever that subject's observe() gives.
 */
package playlist.navigation

import app.createplaylist.CreatePlaylistAction
import app.createplaylist.CreatePlaylistActionSubject
import io.reactivex.rxjava3.core.Observable

class ContentPageSourceImpl(private val publisher: CreatePlaylistActionSubject) :
    ContentPageSource {

    override fun build(): Observable<out CreatePlaylistAction> {
        return publisher.observe()
    }
}
