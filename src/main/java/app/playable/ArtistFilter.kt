package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded artist on as a ContentPlayable.
object ArtistFilter : Function<ContentPlayable.Artist, ContentPlayable> {
    /**
     * Returning the same instance widens Single<Artist> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.Artist): ContentPlayable {
        return value
    }
}
