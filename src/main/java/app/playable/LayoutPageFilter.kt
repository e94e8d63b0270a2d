package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded layout page on as a ContentPlayable.
object LayoutPageFilter : Function<ContentPlayable.LayoutPage, ContentPlayable> {
    /**
     * Returning the same instance widens Single<LayoutPage> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.LayoutPage): ContentPlayable {
        return value
    }
}
