package music.content_ui.recommendation_category_page.model

import kotlinx.serialization.Serializable

/** The kinds of recommendation category page, in the order of their titles. */
@Serializable
enum class RecommendationCategoryType {
    HISTORY,
    RECOMMENDATIONS,
    YOUR_MIXES
}
