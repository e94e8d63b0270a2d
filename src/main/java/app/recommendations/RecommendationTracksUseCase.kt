/*
 * Contract that resolves a RecommendationLinkRequest to a ContentLink.Recommendation, implemented
 * by RecommendationTracksLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import app.recommendation.RecommendationLinkRequest
import music.content_api.contentItem.ContentLink

interface RecommendationTracksUseCase :
    SingleMapper<RecommendationLinkRequest, ContentLink.Recommendation>
