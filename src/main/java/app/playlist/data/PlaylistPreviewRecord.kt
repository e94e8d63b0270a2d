package app.playlist.data

import io.realm.RealmObject
import music.content_api.db.EmbeddedRealmPlaylistPreview

/**
 * Realm model class: it must stay open, with a no-argument constructor and mutable properties so
 * Realm can create and fill instances.
 */
public open class PlaylistPreviewRecord : RealmObject()
{
    public open var id: String? = null

    public open var name: String? = null

    public open var subtitle: String? = null

    /**
     * Null until set; every field here starts as null.
     */
    public open var playlist: EmbeddedRealmPlaylistPreview? = null

    /** When the playlist was made a favourite, as the stored ISO text. */
    public open var favoriteAt: String? = null

    /** The MyPlaylistType's name; an unknown name reads back as UNKNOWN. */
    public open var favouritePlaylistType: String = ""

    companion object
}
