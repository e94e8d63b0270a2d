/*
 * Contract that maps a GetRecommendationPlayableRequest to a ContentPlayable.Recommendation,
 * implemented by RecommendationPlayableLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface RecommendationPlayableUseCase :
    SingleMapper<GetRecommendationPlayableRequest, ContentPlayable.Recommendation>
