/*
 * Contract for building a recommendation category page, mapping a page request to a page result
 * through MaybeMapper.
 */
package app.recommendation5

import app.core.function.MaybeMapper
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageResult

interface RecommendationCategoryPageUseCase :
    MaybeMapper<RecommendationCategoryPageRequest, RecommendationCategoryPageResult>
