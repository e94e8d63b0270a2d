package app.graphql4

/**
 * __typename, renbeTo and the preview fragment are all required.
 */
data class RenbeToPageFragment(
  val __typename: String,
  val renbeTo: RenbeTo,
  val renbeToPreviewFragment: RenbeToPreviewFragment
) {
  data class RenbeTo(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )
}
