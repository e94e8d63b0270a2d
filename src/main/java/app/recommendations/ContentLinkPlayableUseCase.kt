/*
 * Contract that maps a ContentLink to a RecommendationCategoryPage, implemented by
 * ContentLinkPlayableLoader.
 */
package app.recommendations

import app.core.function.SingleMapper
import app.recommendation.RecommendationCategoryPage
import music.content_api.contentItem.ContentLink

interface ContentLinkPlayableUseCase : SingleMapper<ContentLink, RecommendationCategoryPage>
