/*
 * Describes the layoutItemPlay query, which loads one item of a layout page together with one page
 * of its tracks. The public constructor pins first to 100, so callers choose only the cursor, the
 * item and page ids, and an image size that must be present. serializeVariables hands the whole
 * object to ItemPageVariablesAdapter2. The adapter from adapter() parses the reply into Data,
 * Layout and Item, and a missing page or item shows up as a null layout or item.
 */
package app.graphql3

import app.graphql.adapter.ItemPageVariablesAdapter2
import app.graphql.adapter.LayoutAdapter2
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.LayoutItemTracksPlayFragment

/**
 * The primary constructor is private, so callers cannot pick first through it and must go through
 * the secondary constructor, which supplies 100.
 */
data class LayoutItemPlayQuery private constructor(
    val after: Optional<String?>,
    val first: Int,
    val itemId: String,
    val pageId: String,
    val imageSize: Optional<Int?>,
) : Query<LayoutItemPlayQuery.Data> {
    // The page size is fixed at 100 tracks.
    constructor(after: Optional<String?>, itemId: String, pageId: String, imageSize: Optional.Present<Int?>) :
        this(after, 100, itemId, pageId, imageSize)

    companion object {
        fun id() = "7688fb328cbe2f76c58f6993a840458a1eb4e19d1fff7eabff8b500dc50b332b"

        // Paging runs through after and first: after takes the endCursor read from an earlier
        // page's PageInfoFragment. The document gives imageSize a default of 512 for when the
        // variable is not sent.
        val document = "query layoutItemPlay(${'$'}after: String, ${'$'}first: Int!, ${'$'}itemId: ID!, ${'$'}pageId: ID!, ${'$'}imageSize: Int = 512 ) { layout(id: ${'$'}pageId) { item(id: ${'$'}itemId) { __typename ...LayoutItemTracksPlayFragment } } }  fragment LayoutItemLinkFragment on LayoutItem { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment LayoutItemTracksPlayFragment on LayoutItem { __typename ...LayoutItemLinkFragment content { __typename ... on TracksLayoutItemContent { tracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } } }"

        const val OPERATION_NAME: String = "layoutItemPlay"
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = LayoutItemPlayQuery.id()

    override fun document(): String = LayoutItemPlayQuery.document

    override fun adapter(): Adapter<Data> =
        LayoutAdapter2.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ItemPageVariablesAdapter2.write(writer, customScalarAdapters, this)
    }

    data class Data(
        val layout: Layout?,
    ) : Query.Data

    data class Item(
        val __typename: String,
        val layoutItemTracksPlayFragment: LayoutItemTracksPlayFragment,
    )

    data class Layout(
        val item: Item?,
    )
}
