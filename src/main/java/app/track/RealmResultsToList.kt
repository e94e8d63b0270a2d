package app.track

import app.favourites.FavouriteTrackPreview
import app.music.realm.RealmContentEntry
import app.music.realm.RealmContentEntry.Companion.toDomain
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

internal object RealmResultsToList : Function<RealmResults<RealmContentEntry>, List<FavouriteTrackPreview>> {
    override fun apply(t: RealmResults<RealmContentEntry>): List<FavouriteTrackPreview> = t.map { toDomain(it) }
}
