package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded playlist on as a ContentPlayable.
object PlaylistFilter : Function<ContentPlayable.Playlist, ContentPlayable> {
    /**
     * Returning the same instance widens Single<Playlist> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.Playlist): ContentPlayable {
        return value
    }
}
