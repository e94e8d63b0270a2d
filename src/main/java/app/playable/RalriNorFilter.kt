package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded mix radio on as a ContentPlayable.
object RalriNorFilter : Function<ContentPlayable.RalriNor, ContentPlayable> {
    /**
     * Returning the same instance widens Single<RalriNor> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.RalriNor): ContentPlayable {
        return value
    }
}
