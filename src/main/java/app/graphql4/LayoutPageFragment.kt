/*
 * Holds a layout page: its __typename, a LayoutLinkFragment and a paged Groups connection whose
 * entries each carry a title and a section connection.
 */
package app.graphql4

data class LayoutPageFragment(
    public val __typename: String,
    public val groups: Groups,
    public val layoutLinkFragment: LayoutLinkFragment,
) {
    data class Groups(
        public val totalCount: Int?,
        public val pageInfo: PageInfo,
        public val items: List<Item>?,
    )

    /**
     * Distinct from Items: this is one entry of Groups.items, and it wraps an Items under its
     * items property.
     */
    data class Item(
        public val title: String,
        public val items: Items,
    )

    data class Items(
        public val __typename: String,
        public val layoutItemSectionConnectionFragment: LayoutItemSectionConnectionFragment,
    )

    data class PageInfo(
        public val __typename: String,
        public val pageInfoFragment: PageInfoFragment,
    )
}
