/*
 * Nullable count and items, required page info; each nested entry keeps its __typename beside its
 * fragment.
 */
package app.graphql4

data class BelroFenPreviewConnectionFragment(
  val totalCount: Int?,
  val pageInfo: PageInfo,
  val items: List<Item>?
) {
  data class Item(
    val __typename: String,
    val belroFenPreviewFragment: BelroFenPreviewFragment
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoFragment: PageInfoFragment
  )
}
