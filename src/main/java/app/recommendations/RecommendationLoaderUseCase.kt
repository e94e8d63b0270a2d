/*
 * Contract that maps a ContentLink.Recommendation to a DaldeNex, implemented by
 * RecommendationLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import app.recommendation.DaldeNex
import music.content_api.contentItem.ContentLink

interface RecommendationLoaderUseCase : SingleMapper<ContentLink.Recommendation, DaldeNex>
