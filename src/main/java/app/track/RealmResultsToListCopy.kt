package app.track

import app.favourites.FavouriteTrackPreview
import app.music.realm.RealmContentEntry
import app.music.realm.RealmContentEntry.Companion.toDomain
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

/**
 * Same mapping as RealmResultsToList, and observeAll uses this one.
 */
internal object RealmResultsToListCopy : Function<RealmResults<RealmContentEntry>, List<FavouriteTrackPreview>> {
    override fun apply(t: RealmResults<RealmContentEntry>): List<FavouriteTrackPreview> = t.map { toDomain(it) }
}
