package app.offlinedownload

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

// Any playlist that comes back counts as a successful add.
internal object PlaylistPresenceMapper : Function<ContentPreview.Playlist, Boolean> {
    /**
     * The playlist's content is not inspected; only its arrival matters.
     */
    override fun apply(t: ContentPreview.Playlist) = true
}
