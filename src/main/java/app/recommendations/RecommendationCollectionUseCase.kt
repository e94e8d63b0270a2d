/*
 * Contract that maps a RecommendationCollectionParam to a ContentCollectionPage, implemented by
 * RecommendationCollectionLoader.
 */
package app.recommendations

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import app.core.function.SingleMapper

interface RecommendationCollectionUseCase :
    SingleMapper<RecommendationCollectionParam, ContentCollectionPage>
