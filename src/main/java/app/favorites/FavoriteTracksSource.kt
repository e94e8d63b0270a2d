/*
 * Declares the network loads for favorite tracks: a cursor-based page and a delta for a token,
 * both returned as SingleMap.
 */
package app.favorites

import app.favourites.MyTrackPage
import app.sync.model.FavoritesDelta
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface FavoriteTracksSource {

    fun loadPage(after: String?, first: Int): SingleMap<*, MyTrackPage>
    fun loadTracks(deltaToken: String): SingleMap<*, FavoritesDelta>
}
