/*
 * Maps a ContentPreview into a Realm record that holds it in one of four typed fields, with its id
 * and a type label beside it.
 */
package app.previews

import io.realm.RealmObject
import music.content_api.contentItem.ContentPreview
import music.content_api.db.EmbeddedRealmAlbumPreview
import music.content_api.db.RealmArtistPreview
import music.content_api.db.RealmPlaylistPreview
import music.content_api.db.RealmTrackPreview

open class RealmPreview : RealmObject() {
    /**
     * For records built by fromContentPreview, exactly one of these four fields is set and the
     * other three stay null.
     */
    open var album: EmbeddedRealmAlbumPreview? = null
    open var artist: RealmArtistPreview? = null
    open var playlist: RealmPlaylistPreview? = null
    open var track: RealmTrackPreview? = null
    /**
     * Both stay empty strings until fromContentPreview copies the content link id and the type
     * label.
     */
    open var id: String = ""
    open var type: String = ""

    companion object {
        /**
         * The branch follows the preview's subclass, so an Album preview fills only album and sets
         * type to "Album"; any other subclass makes error() throw IllegalStateException.
         */
        fun fromContentPreview(contentPreview: ContentPreview): RealmPreview =
            when (contentPreview) {
                is ContentPreview.Album ->
                    RealmPreview()
                        .also { it.album = EmbeddedRealmAlbumPreview.toRealm(contentPreview)
                            it.id = contentPreview.contentLink.id
                            it.type = "Album" }

                is ContentPreview.Artist ->
                    RealmPreview()
                        .also { it.artist = RealmArtistPreview.toRealm(contentPreview)
                            it.id = contentPreview.contentLink.id
                            it.type = "Artist" }

                is ContentPreview.Playlist ->
                    RealmPreview()
                        .also { it.playlist = RealmPlaylistPreview.toRealm(contentPreview)
                            it.id = contentPreview.contentLink.id
                            it.type = "Playlist" }

                is ContentPreview.Track ->
                    RealmPreview()
                        .also { it.track = RealmTrackPreview.toRealm(contentPreview)
                            it.id = contentPreview.contentLink.id
                            it.type = "Track" }

                else -> error("No mapping to content preview")
            }
    }
}
