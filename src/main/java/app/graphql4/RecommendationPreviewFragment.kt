package app.graphql4

/**
 * Only subtitle may be null; the rest are required.
 */
data class RecommendationPreviewFragment(
    val typename: String,
    val cover: String,
    val subtitle: String?,
    val recommendationLinkFragment: RecommendationLinkFragment
)
