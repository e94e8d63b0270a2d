package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded artist radio on as a ContentPlayable.
object ZenvaLixFilter : Function<ContentPlayable.ZenvaLix, ContentPlayable> {
    /**
     * Returning the same instance widens Single<ZenvaLix> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.ZenvaLix): ContentPlayable {
        return value
    }
}
