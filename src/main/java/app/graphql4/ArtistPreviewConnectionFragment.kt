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

  data class Item(
    val __typename: String,
    val artistPreviewFragment: ArtistPreviewFragment
  )
}
