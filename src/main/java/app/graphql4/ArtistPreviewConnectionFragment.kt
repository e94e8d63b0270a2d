package app.graphql4

/**
 * totalCount and items may be null, but pageInfo is always present.
 */
data class ArtistPreviewConnectionFragment(
  val totalCount: Int?,
  val pageInfo: PageInfo,
  val items: List<Item>?
) {
  /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
  typealias PageInfo = ChartPreviewConnectionFragment.PageInfo

  /** An artist of the connection: the same selection (`__typename ...ArtistPreviewFragment`) as artistPreview's artist, read by its TypedItemAdapter2. */
  typealias Item = app.graphql3.ArtistPreviewQuery.Artist
}

/** The page info's and the artists' adapters as PageItemsAdapter names them: the first commit's of the same selections. */
typealias ArtistPreviewPageInfoAdapter = PreviewFragmentAdapter2
internal typealias ArtistPreviewItemAdapter = app.graphql.adapter.TypedItemAdapter2
