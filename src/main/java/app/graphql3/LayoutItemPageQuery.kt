/*
 * Builds the GraphQL request for the first page of one layout item's content and declares the
 * typed result it parses into. The constructor fixes pageId, itemId and an explicit imageSize,
 * while after is always absent and first is a fixed 50, so each instance asks for content from the
 * start of the connection. serializeVariables passes the whole instance to
 * ItemPageVariablesAdapter.writeVariables, document() supplies the query text those variables
 * fill, and adapter() supplies the LayoutAdapter parser that yields LayoutItemPageData. The nested
 * result classes wrap the layout, its item and that item's LayoutItemPageFragment, which carries
 * whichever content kind the server returns.
 */
package app.graphql3

import app.graphql.adapter.ItemPageVariablesAdapter
import app.graphql.adapter.LayoutAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.LayoutItemPageFragment

/**
 * The parameter types pin two variables: after can only be Optional.Absent and imageSize only
 * Optional.Present, so no cursor can be passed in and every instance carries an image size.
 */
class LayoutItemPageQuery(
    after: Optional.Absent,
    val itemId: String,
    val pageId: String,
    imageSize: Optional.Present<Int>,
) : Query<LayoutItemPageQuery.LayoutItemPageData> {
    /**
     * Stored as Optional<String> so equals, hashCode and toString treat it like an ordinary
     * optional variable, although through this constructor its value is always Optional.Absent.
     */
    val after: Optional<String> = after

    /**
     * Drives every cover(size: $imageSize) selection in document(); the banner cover and the
     * statistics item cover are written as fixed literals and do not follow this value.
     */
    val imageSize: Optional<Int> = imageSize

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "layoutItemPage"

    /**
     * A fixed identifier returned for the operation; it does not change with the constructor
     * values.
     */
    override fun id(): String = "cab11b2a916f40f5d84ada390c0b1fa34621bac118440711d2965127a61d0f79"

    /**
     * Not a constructor parameter, so every instance asks each content connection for 50 entries;
     * it is a plain Int because the document declares $first as a non-null Int!.
     */
    val first = 50

    /**
     * The query reaches the item through layout(id: $pageId) and then item(id: $itemId), and
     * LayoutItemContentFragment branches on the content's concrete type. Each branch applies the
     * same after and first to its own connection, and every connection selects totalCount plus
     * pageInfo endCursor and hasNextPage. As a result one instance can return albums, artists,
     * charts, tracks, playlists, banners, statistics items or any other listed kind without the
     * caller naming the kind in advance.
     */
    override fun document(): String =
        "query layoutItemPage(\$after: String, \$first: Int!, \$itemId: ID!, \$pageId: ID!, \$imageSize: Int = 512 ) { layout(id: \$pageId) { item(id: \$itemId) { __typename ...LayoutItemPageFragment } } }  fragment LayoutItemLinkFragment on LayoutItem { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: \$imageSize) share }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: \$imageSize) }  fragment ChartPreviewConnectionFragment on ChartConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ChartPreviewFragment } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }  fragment ZenvoTorCategoryPreviewFragment on ZenvoTorCategory { __typename ...ZenvoTorCategoryLinkFragment description cover(size: \$imageSize) }  fragment ZenvoTorCategoryPreviewConnectionFragment on ZenvoTorCategoryConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorCategoryPreviewFragment } }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: \$imageSize) share description playbackContext }  fragment ZenvoTorPreviewConnectionFragment on ZenvoTorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorPreviewFragment } }  fragment BelroFenLinkFragment on BelroFen { id title }  fragment BelroFenPreviewFragment on BelroFen { __typename ...BelroFenLinkFragment cover(size: \$imageSize) }  fragment BelroFenPreviewConnectionFragment on BelroFenConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...BelroFenPreviewFragment } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: \$imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: \$imageSize) share }  fragment RalriNorPreviewConnectionFragment on RalriNorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RalriNorPreviewFragment } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: \$imageSize) subtitle }  fragment RecommendationPreviewConnectionFragment on RecommendationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RecommendationPreviewFragment } }  fragment MixedContentPreviewFragment on MixedContent { cover(size: \$imageSize) id title subtitle type }  fragment MixedContentPreviewConnectionFragment on MixedContentConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...MixedContentPreviewFragment } }  fragment BannerLinkFragment on Banner { id name }  fragment LayoutLinkFragment on Layout { id title }  fragment RalriNorCategoryLinkFragment on RalriNorCategory { id title }  fragment RalriNorCategoryPreviewFragment on RalriNorCategory { __typename ...RalriNorCategoryLinkFragment cover(size: \$imageSize) }  fragment BannerPreviewFragment on Banner { __typename ...BannerLinkFragment description cover(size: 3696) target { __typename ... on AlbumBannerTarget { album { __typename ...AlbumPreviewFragment } } ... on ArtistBannerTarget { artist { __typename ...ArtistPreviewFragment } } ... on EmptyBannerTarget { __typename } ... on ExternalBannerTarget { externalLink } ... on LayoutPageBannerTarget { page { __typename ...LayoutLinkFragment } } ... on RalriNorBannerTarget { ralriNor { __typename ...RalriNorPreviewFragment } } ... on RalriNorCategoryBannerTarget { ralriNorCategory { __typename ...RalriNorCategoryPreviewFragment } } ... on PlaylistBannerTarget { playlist { __typename ...PlaylistPreviewFragment } } ... on BelroFenBannerTarget { belroFen { __typename ...BelroFenPreviewFragment } } ... on TrackBannerTarget { track { __typename ...TrackPreviewFragment } } ... on ZenvoTorBannerTarget { zenvoTor { __typename ...ZenvoTorPreviewFragment } } } }  fragment BannerPreviewConnectionFragment on BannerConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...BannerPreviewFragment } }  fragment StatisticsLinkFragment on StatisticsItem { title }  fragment NameValueFragment on NameValue { name value }  fragment StatisticsItemFragment on StatisticsItem { __typename ...StatisticsLinkFragment subtitle cover(size: 1400) ... on AlbumStatisticsItem { album { __typename ...AlbumPreviewFragment } } ... on ArtistStatisticsItem { artist { __typename ...ArtistPreviewFragment } } ... on NameValueStatisticsItem { items { __typename ...NameValueFragment } } ... on TrackStatisticsItem { track { __typename ...TrackPreviewFragment } } ... on TextStatisticsItem { text } }  fragment StatisticsItemConnectionFragment on StatisticsItemConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...StatisticsItemFragment } }  fragment LayoutItemContentFragment on LayoutItem { content { __typename ... on AlbumsLayoutItemContent { albums(after: \$after, first: \$first) { __typename ...AlbumPreviewConnectionFragment } } ... on ArtistsLayoutItemContent { artists(after: \$after, first: \$first) { __typename ...ArtistPreviewConnectionFragment } } ... on ChartsLayoutItemContent { charts(after: \$after, first: \$first) { __typename ...ChartPreviewConnectionFragment } } ... on ZenvoTorCategoriesLayoutItemContent { zenvoTorCategories(after: \$after, first: \$first) { __typename ...ZenvoTorCategoryPreviewConnectionFragment } } ... on LiveRadiosLayoutItemContent { liveRadios(after: \$after, first: \$first) { __typename ...ZenvoTorPreviewConnectionFragment } } ... on PlaylistCategoriesLayoutItemContent { playlistCategories(after: \$after, first: \$first) { __typename ...BelroFenPreviewConnectionFragment } } ... on PlaylistsLayoutItemContent { playlists(after: \$after, first: \$first) { __typename ...PlaylistPreviewConnectionFragment } } ... on MixRadiosLayoutItemContent { mixRadios(after: \$after, first: \$first) { __typename ...RalriNorPreviewConnectionFragment } } ... on TracksLayoutItemContent { tracks(after: \$after, first: \$first) { __typename ...TrackPreviewConnectionFragment } } ... on RecommendationsLayoutItemContent { recommendations(after: \$after, first: \$first) { __typename ...RecommendationPreviewConnectionFragment } } ... on MixedContentLayoutItemContent { mixedContents(after: \$after, first: \$first) { __typename ...MixedContentPreviewConnectionFragment } } ... on BannerContentLayoutItemContent { banners(after: \$after, first: \$first) { __typename ...BannerPreviewConnectionFragment } } ... on RecommendationStatisticsLayoutItemContent { statisticsItems(after: \$after, first: \$first) { __typename ...StatisticsItemConnectionFragment } } } }  fragment LayoutItemPageFragment on LayoutItem { __typename ...LayoutItemLinkFragment ...LayoutItemContentFragment }"

    override fun adapter(): Adapter<LayoutItemPageData> = LayoutAdapter.obj()

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ItemPageVariablesAdapter.writeVariables(jsonWriter, customScalarAdapters, this)
    }

    /**
     * Compares all five values, the fixed first included, so in practice two instances are equal
     * only when pageId, itemId and imageSize match, since after is absent on both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutItemPageQuery) return false
        if (after != other.after) return false
        if (first != other.first) return false
        if (itemId != other.itemId) return false
        if (pageId != other.pageId) return false
        if (imageSize != other.imageSize) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier scheme as ChartItemsPaginationQuery, but first is added
        // directly because it is an Int rather than an Optional; with an after hash of h, the
        // second step gives 31*h + 50.
        var result = after.hashCode()
        result = 31 * result + first
        result = 31 * result + itemId.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    /**
     * Prints the fixed first as well, so a logged query shows the page size even though callers
     * never set it.
     */
    override fun toString(): String =
        "LayoutItemPageQuery(after=$after, first=$first, itemId=$itemId, pageId=$pageId, imageSize=$imageSize)"

    /**
     * layout is nullable, and so is Layout.item, so reaching the fragment takes two null checks:
     * one for the layout and one for its item.
     */
    data class LayoutItemPageData(val layout: Layout?) : Query.Data {
        override fun toString(): String = "Data(layout=$layout)"
    }

    data class Layout(val item: LayoutItem?) {
        override fun toString(): String = "Layout(item=$item)"
    }

    /**
     * typename holds the item's reported __typename; layoutItemPageFragment carries the link
     * fields and the content branch that LayoutItemPageFragment selects in document().
     */
    data class LayoutItem(val typename: String, val layoutItemPageFragment: LayoutItemPageFragment) {
        override fun toString(): String =
            "Item(__typename=$typename, layoutItemPageFragment=$layoutItemPageFragment)"
    }
}
