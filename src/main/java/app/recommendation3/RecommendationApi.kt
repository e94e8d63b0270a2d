package app.recommendation3

import app.recommendation.RecommendationCategoryPage
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

/**
 * Each call loads the link's recommendations of one kind: a page after a cursor, or the first page with its cache time.
 */
interface RecommendationApi {
    fun fetchCollection(recommendation: ContentLink, continuation: String?): Single<ContentCollectionPage>
    fun fetchRecommendation(recommendation: ContentLink): Single<RecommendationCategoryPage>
    fun fetchPreview(recommendation: ContentLink): Single<RecommendationCategoryPage>
    fun fetchPlayable(context: ContentLink): Single<RecommendationCategoryPage>
    fun fetchPlayableCollection(
        recommendation: ContentLink,
        continuation: String?
    ): Single<ContentCollectionPage>
}
