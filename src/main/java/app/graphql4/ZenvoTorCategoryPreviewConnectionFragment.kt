/*
 * Holds one page of category previews: an optional total count, the page info, and an optional
 * item list. Each item pairs a __typename with a ZenvoTorCategoryPreviewFragment. Both the outer
 * class and CategoryItem compare all their fields for equality and hash them consistently with it.
 */
package app.graphql4

class ZenvoTorCategoryPreviewConnectionFragment(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<CategoryItem>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenvoTorCategoryPreviewConnectionFragment) return false
        // Lists compare element by element through their equals, so item lists with equal elements
        // in the same order count as equal.
        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A null totalCount or items contributes 0, so when both are null the hash is 31 * 0 +
     * pageInfo.hashCode(), times 31, plus 0, which is 31 * pageInfo.hashCode().
     */
    override fun hashCode(): Int {
        var result = totalCount?.hashCode() ?: 0
        result = 31 * result + pageInfo.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZenvoTorCategoryPreviewConnectionFragment(totalCount=$totalCount, pageInfo=$pageInfo, items=$items)"
    }

    /**
     * Wraps one category preview together with the __typename value that came with it.
     */
    class CategoryItem(
        val __typename: String,
        val zenvoTorCategoryPreviewFragment: ZenvoTorCategoryPreviewFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryItem) return false
            if (__typename != other.__typename) return false
            if (zenvoTorCategoryPreviewFragment != other.zenvoTorCategoryPreviewFragment) return false
            return true
        }

        /**
         * Example: a __typename hash of 10 and a fragment hash of 5 give 31 * 10 + 5 = 315.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + zenvoTorCategoryPreviewFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(__typename=$__typename, zenvoTorCategoryPreviewFragment=$zenvoTorCategoryPreviewFragment)"
        }
    }

    /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias PageInfo = ChartPreviewConnectionFragment.PageInfo
}

/** The page info's adapter as TotalPageAdapter names it: the first commit's of the same selection. */
typealias ZenvoTorPageInfoAdapter = PreviewFragmentAdapter2
