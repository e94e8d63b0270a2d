package app.playable

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.contentPlayable.ContentPlayable

// Passes the loaded recommendation on as a ContentPlayable.
object RecommendationFilter : Function<ContentPlayable.Recommendation, ContentPlayable> {
    /**
     * Returning the same instance widens Single<Recommendation> to Single<ContentPlayable> in the
     * resolver.
     */
    override fun apply(value: ContentPlayable.Recommendation): ContentPlayable {
        return value
    }
}
