/*
 * Models a paged connection made of an optional total count, a required MixedContentPageInfo and
 * an optional list of MixedContentItem entries, each pairing a type name with a PlaylistPreview.
 * All three classes compare field by field and fold the same fields into a 31-based hash. A whole
 * connection is therefore equal to another only when its page info and every item match.
 */
package app.graphql4

class MixedContentPreviewConnection(
    val totalCount: Int?,
    val pageInfo: MixedContentPageInfo,
    val items: List<MixedContentItem>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MixedContentPreviewConnection) return false
        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false
        // List equality goes element by element in order through MixedContentItem.equals, and a
        // null list equals only another null, never an empty list.
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // A null totalCount contributes 0, the same as totalCount = 0 since Int 0 hashes to 0;
        // equals still tells the two apart.
        var result = totalCount?.hashCode() ?: 0
        result = result * 31 + pageInfo.hashCode()
        // A null list hashes to 0 while an empty list hashes to 1, so null and empty items also
        // differ in hashCode.
        result = result * 31 + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "MixedContentPreviewConnectionFragment(totalCount=$totalCount, pageInfo=$pageInfo, items=$items)"

    class MixedContentPageInfo(
        val typeName: String,
        val pageInfoFragment: PageInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MixedContentPageInfo) return false
            if (typeName != other.typeName) return false
            if (pageInfoFragment != other.pageInfoFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = result * 31 + pageInfoFragment.hashCode()
            return result
        }

        override fun toString() = "PageInfo(__typename=$typeName, pageInfoFragment=$pageInfoFragment)"
    }

    class MixedContentItem(
        val typeName: String,
        val mixedContentPreviewFragment: PlaylistPreview,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MixedContentItem) return false
            if (typeName != other.typeName) return false
            if (mixedContentPreviewFragment != other.mixedContentPreviewFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typeName.hashCode()
            result = result * 31 + mixedContentPreviewFragment.hashCode()
            return result
        }

        override fun toString() = "Item(__typename=$typeName, mixedContentPreviewFragment=$mixedContentPreviewFragment)"
    }
}
