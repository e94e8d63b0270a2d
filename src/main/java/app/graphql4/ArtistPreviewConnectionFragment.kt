package app.graphql4

/**
 * totalCount and items may be null, but pageInfo is always present.
 */
data class ArtistPreviewConnectionFragment(
  val totalCount: Int?,
  val pageInfo: PageInfo,
  val items: List<Item>?
) {
  data class PageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
  )

  /** An artist of the connection: the same selection (`__typename ...ArtistPreviewFragment`) as artistPreview's artist, read by its TypedItemAdapter2. */
  typealias Item = app.graphql3.ArtistPreviewQuery.Artist
}
