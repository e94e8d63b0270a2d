package app.graphql4

/**
 * All three fields are non-null, so each one must be present.
 */
data class RecommendationLinkFragment(
  val id: String,
  val title: String,
  val __typename: String
)
