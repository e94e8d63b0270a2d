package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded album on as a ContentPlayable.
object AlbumFilter : Function<ContentPlayable.Album, ContentPlayable> {
    /**
     * Returning the same instance widens Single<Album> to Single<ContentPlayable> in the resolver.
     */
    override fun apply(value: ContentPlayable.Album): ContentPlayable {
        return value
    }
}
