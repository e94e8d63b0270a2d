/*
 * Performs the favourite sync action by calling onUpdated on the injected MyTracksBaseScreen.
 */
package app.favourites2

import javax.inject.Inject
import mytracks.base.MyTracksBaseScreen

internal class MyTracksFavouriteSyncListener @Inject constructor(
    private val screen: MyTracksBaseScreen,
) : FavouriteSyncListener {
    override fun run() {
        screen.onUpdated(Unit)
    }
}
