package app.graphql4

/**
 * Each of the four sections pairs a __typename with one connection fragment, and none may be null.
 */
data class SearchMixedSectionsFragment(
  val mixed: Mixed,
  val albums: Albums,
  val artists: Artists,
  val tracks: Tracks
) {
  data class Mixed(
    val __typename: String,
    val mixedSearchResultConnectionFragment: ArtistQuery
  )

  data class Albums(
    val __typename: String,
    val albumPreviewConnectionFragment: AlbumPreviewConnection
  )

  data class Artists(
    val __typename: String,
    val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment
  )

  data class Tracks(
    val __typename: String,
    val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
  )
}
