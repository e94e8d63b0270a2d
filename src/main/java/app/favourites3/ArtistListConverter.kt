/*
 * Converts stored artist rows to domain artist previews, keeping result order and sizing the list
 * up front; searchArtists applies it to each emitted result set.
 */
package app.favourites3

import app.domain.ArtistPreview
import app.model.ArtistPreviewRealm
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

object ArtistListConverter : Function<RealmResults<ArtistPreviewRealm>, List<ArtistPreview>> {

    override fun apply(artistPreviews: RealmResults<ArtistPreviewRealm>): List<ArtistPreview> {
        val list = ArrayList<ArtistPreview>(artistPreviews.size)

        artistPreviews.forEach {
            list.add(ArtistPreviewRealm.toDomain(it))
        }

        return list
    }
}
