/*
 * Converts a Realm result set of preview records back into ContentPreview values for the observed
 * stream, dropping records that hold no preview.
 */
package app.previews

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmResults
import music.content_api.contentItem.ContentPreview
import music.content_api.db.EmbeddedRealmAlbumPreview
import music.content_api.db.RealmArtistPreview
import music.content_api.db.RealmPlaylistPreview
import music.content_api.db.RealmTrackPreview

object RealmToPreviewsMapper : Function<RealmResults<RealmPreview>, List<ContentPreview>> {
    override fun apply(previews: RealmResults<RealmPreview>): List<ContentPreview> =
        previews
            .mapNotNull { preview ->
                when {
                    // Fields are checked in the order album, artist, playlist, track, and the
                    // first non-null one decides the result; a record with all four null maps to
                    // null and mapNotNull removes it, so the output can be shorter than the input.
                    preview.album != null -> EmbeddedRealmAlbumPreview.fromRealm(preview.album!!)
                    preview.artist != null -> RealmArtistPreview.fromRealm(preview.artist!!)
                    preview.playlist != null -> RealmPlaylistPreview.fromRealm(preview.playlist!!)
                    preview.track != null -> RealmTrackPreview.fromRealm(preview.track!!)
                    else -> null
                }
            }
            .toList()
}
