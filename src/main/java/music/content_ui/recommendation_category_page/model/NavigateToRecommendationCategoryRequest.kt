/*
 * Serializable request that carries a parent content link, a recommendation category type and an
 * analytics breadcrumb for navigation to a recommendation category page.
 */
package music.content_ui.recommendation_category_page.model

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

@Serializable
data class NavigateToRecommendationCategoryRequest(
    val parentLink: ContentLink,
    val recommendationCategoryType: RecommendationCategoryType,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
