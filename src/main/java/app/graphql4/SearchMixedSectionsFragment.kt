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

  /**
   * The albums, artists and tracks sections: the same fields and selections (`__typename` and a connection fragment) as the
   * search pagination queries', read by their TypenameWithRadioAdapter, WrappedTypenameAdapter and TypenameWithImageAdapter.
   */
  typealias Albums = app.graphql3.SearchAlbumsPaginationQuery.Albums
  typealias Artists = app.graphql3.SearchArtistsPaginationQuery.Artists
  typealias Tracks = app.graphql3.SearchTracksPaginationQuery.Tracks
}
