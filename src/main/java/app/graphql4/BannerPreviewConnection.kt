/*
 * Holds one page of banner previews: a nullable total count, required page info and a nullable
 * item list. Each item pairs its __typename with an ExternalLinks value, and page info pairs its
 * __typename with a PageInfoFragment.
 */
package app.graphql4

data class BannerPreviewConnection(
  val totalCount: Int?,
  val pageInfo: PageInfo,
  val items: List<BannerPreviewItem>?,
) {
  override fun toString(): String =
    "BannerPreviewConnectionFragment(totalCount=$totalCount, pageInfo=$pageInfo, items=$items)"

  data class BannerPreviewItem(
    val typeName: String,
    val bannerPreviewFragment: ExternalLinks,
  ) {
    override fun toString(): String =
      "Item(__typename=$typeName, bannerPreviewFragment=$bannerPreviewFragment)"
  }

  data class PageInfo(
    val typeName: String,
    val pageInfoFragment: PageInfoFragment,
  ) {
    override fun toString(): String =
      "PageInfo(__typename=$typeName, pageInfoFragment=$pageInfoFragment)"
  }
}
