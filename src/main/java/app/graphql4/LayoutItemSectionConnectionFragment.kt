package app.graphql4

/**
 * The items of a layout page's group (fragment LayoutItemSectionConnectionFragment on
 * LayoutItemConnection): their count, page info and the items.
 */
data class LayoutItemSectionConnectionFragment(
    val totalCount: Int?,
    val pageInfo: LayoutPageInfo,
    val items: List<Item>?,
) {
    data class Item(
        val __typename: String,
        val layoutItemSectionFragment: LayoutItemSectionFragment,
    )
}
