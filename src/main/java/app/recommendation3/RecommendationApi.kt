package app.recommendation3

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

/**
 * Every call returns an untyped Single, so each caller decides what type the emitted value has.
 */
interface RecommendationApi {
    fun fetchCollection(recommendation: ContentLink, continuation: String?): Single<*>
    fun fetchRecommendation(recommendation: ContentLink): Single<*>
    fun fetchPreview(recommendation: ContentLink): Single<*>
    fun fetchPlayable(context: ContentLink): Single<*>
    fun fetchPlayableCollection(
        recommendation: ContentLink,
        continuation: String?
    ): Single<*>
}
