package app.graphql4

/** RecommendationPlayFragment: a recommendation's preview and, for a tracks recommendation, a page of its tracks. */
data class RecommendationPlayFragment(
    val __typename: String,
    val recommendationPreview: RecommendationPreviewFragment,
    val tracks: ItemPreviewWrapper.Group<TrackPreviewConnectionFragment>?,
)
