/*
 * Contract for navigating to a recommendation category page, turning a request into a Completable.
 */
package app.recommendation5

import app.core.function.CompletableMapper
import music.content_ui.recommendation_category_page.model.NavigateToRecommendationCategoryRequest

interface NavigateToRecommendationCategoryUseCase :
    CompletableMapper<NavigateToRecommendationCategoryRequest>
