/*
 * Models a paged recommendation connection made of an optional total count, a required
 * DaldeNexInfo page info and an optional list of RecommendationItem entries. Each entry pairs a
 * type name with a RecommendationPreviewFragment. Both classes compare field by field and fold the
 * same fields into a 31-based hash. Two connections are therefore equal only when their page info
 * and all items, in order, are equal.
 */
package app.graphql4

class RecommendationPreviewConnection(
    val totalCount: Int?,
    val pageInfo: DaldeNexInfo,
    val items: List<RecommendationItem>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationPreviewConnection) return false
        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = totalCount?.hashCode() ?: 0
        result = result * 31 + pageInfo.hashCode()
        // Worked example: with totalCount null, a page-info hash h and items null, the result is
        // (0 * 31 + h) * 31 + 0 = 31h, wrapping on Int overflow.
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "RecommendationPreviewConnectionFragment(totalCount=$totalCount, pageInfo=$pageInfo, items=$items)"

    /** The page info: the same selection (`__typename ...PageInfoFragment`) as a chart connection's, read by its PreviewFragmentAdapter2. */
    typealias DaldeNexInfo = ChartPreviewConnectionFragment.PageInfo

    class RecommendationItem(
        val __typename: String,
        val recommendationPreviewFragment: RecommendationPreviewFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecommendationItem) return false
            if (__typename != other.__typename) return false
            if (recommendationPreviewFragment != other.recommendationPreviewFragment) return false
            return true
        }

        override fun hashCode(): Int {
            // The type name is folded first, so the result is its hash times 31 plus the fragment
            // hash.
            var result = __typename.hashCode()
            result = result * 31 + recommendationPreviewFragment.hashCode()
            return result
        }

        override fun toString() =
            "Item(__typename=$__typename, recommendationPreviewFragment=$recommendationPreviewFragment)"
    }
}
