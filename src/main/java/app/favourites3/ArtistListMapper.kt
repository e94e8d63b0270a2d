/*
 * Maps stored artist rows to domain artist previews in result order for getArtists, so an empty
 * result set gives an empty list.
 */
package app.favourites3

import app.domain.ArtistPreview
import app.model.ArtistPreviewRealm
import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults

object ArtistListMapper : Function<RealmResults<ArtistPreviewRealm>, List<ArtistPreview>> {

    override fun apply(artistPreviews: RealmResults<ArtistPreviewRealm>): List<ArtistPreview> {
        val list = ArrayList<ArtistPreview>(artistPreviews.size)

        artistPreviews.forEach {
            list.add(ArtistPreviewRealm.toDomain(it))
        }

        return list
    }
}
