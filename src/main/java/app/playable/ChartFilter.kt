package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded chart on as a ContentPlayable.
object ChartFilter : Function<ContentPlayable.Chart, ContentPlayable> {
    /**
     * Returning the same instance widens Single<Chart> to Single<ContentPlayable> in the resolver.
     */
    override fun apply(value: ContentPlayable.Chart): ContentPlayable {
        return value
    }
}
