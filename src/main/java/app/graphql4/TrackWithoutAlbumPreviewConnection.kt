/*
 * Holds a page of tracks with three parts: an optional total count, required page info wrapping a
 * PageInfoFragment, and an optional list of items, each wrapping a TrackWithoutAlbumPreview. All
 * three classes define equals, hashCode and toString over every constructor field. The typealiases
 * at the end give TracksConnectionAdapter its names for this class and for the adapters it uses on
 * page info and items.
 */
package app.graphql4

class TrackWithoutAlbumPreviewConnection(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val items: List<Item>?,
) {
    class PageInfo(
        val typename: String,
        val pageInfoFragment: PageInfoFragment,
    ) {
        override fun toString(): String = "PageInfo(__typename=$typename, pageInfoFragment=$pageInfoFragment)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + pageInfoFragment.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            if (typename != other.typename) return false
            if (pageInfoFragment != other.pageInfoFragment) return false

            return true
        }
    }

    class Item(
        val typename: String,
        val track: TrackWithoutAlbumPreview,
    ) {
        override fun toString(): String = "Item(__typename=$typename, trackWithoutAlbumPreviewFragment=$track)"

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + track.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (typename != other.typename) return false
            if (track != other.track) return false

            return true
        }
    }


    override fun toString(): String = "TrackWithoutAlbumPreviewConnectionFragment(totalCount=$totalCount, pageInfo=$pageInfo, items=$items)"

    override fun hashCode(): Int {
        // Since an Int hashes to its own value, a null totalCount contributes 0, the same as a
        // count of 0. equals still tells the two apart.
        var result = totalCount ?: 0
        result = 31 * result + pageInfo.hashCode()
        // Example: with totalCount 5, a pageInfo hash of 2 and null items, the fold gives 31*5 + 2
        // = 157, then 31*157 + 0 = 4867.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackWithoutAlbumPreviewConnection) return false

        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false
        // Lists compare element by element through Item.equals, and a null list equals only
        // another null list.
        if (items != other.items) return false

        return true
    }
}

/** The connection and its page info's and items' adapters, as TracksConnectionAdapter names them. */
typealias TracksConnection = TrackWithoutAlbumPreviewConnection
/**
 * Changing the target here changes the page info adapter that TracksConnectionAdapter uses for
 * both reading and writing.
 */
typealias TracksPageInfoAdapter = ChartEntryAdapter
typealias TrackItemAdapter = ContentAdapter2
