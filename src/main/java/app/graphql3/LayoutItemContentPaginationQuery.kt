/*
 * Models the LayoutItemContentPagination query, which loads one page of content for a single item
 * inside a layout page, found by pageId and itemId, with cursor paging through after and first.
 * Writing the variables is handed to PageVariablesAdapter.writeVariables along with the whole
 * query object, and b returns Adapters.c applied to LayoutAdapter5. Data, Layout and Item mirror
 * layout { item { __typename ...LayoutItemContentFragment } }, and the fragment's fields are held
 * in a FragmentModels value. Both layout and item are nullable, so callers must handle a null at
 * either level.
 */
package app.graphql3

import app.graphql.adapter.LayoutAdapter5
import app.graphql.adapter.PageVariablesAdapter
import app.graphql4.FragmentModels
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * after is a b0_2 of String? to pair with the optional $after: String, while first is a plain Int
 * because $first is Int!; every connection field in the document receives this same after/first
 * pair. imageSize falls back to b0_2.a_2 when the caller does not pass one.
 */
data class LayoutItemContentPaginationQuery(
    val after: app.graphql2.b0_2<String?>,
    val first: Int,
    val itemId: String,
    val pageId: String,
    val imageSize: app.graphql2.b0_2<Int?> = app.graphql2.b0_2.a_2
) : app.graphql2.d0_2<LayoutItemContentPaginationQuery.Data> {
    /**
     * The returned name equals the operation name in OPERATION_DOCUMENT, so a rename has to change
     * both.
     */
    override fun name(): String = "LayoutItemContentPagination"
    /**
     * Most cover fields take $imageSize, which the document defaults to 512 when the variables
     * carry no value for it. BannerPreviewFragment asks for cover(size: 3696) and
     * StatisticsItemFragment asks for cover(size: 1400) as literals, so imageSize has no effect on
     * those two.
     */
    override fun d(): String = OPERATION_DOCUMENT
    override fun c(): String = OPERATION_ID

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter gets the whole query, so it can read all five properties; the keys it writes
        // must match the variable names declared in OPERATION_DOCUMENT.
        PageVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<Data> = Adapters.c(LayoutAdapter5)

    data class Data(
        val layout: Layout?
    ) : app.graphql2.d0_2.a_2 {}

    /**
     * Only item is held because the document selects nothing under layout(id: $pageId) except
     * item(id: $itemId); none of the page's own fields are requested.
     */
    data class Layout(
        val item: Item?
    ) {}

    /**
     * __typename is the item's concrete type name, selected next to the fragment spread, and
     * layoutItemContentFragment holds the fields that LayoutItemContentFragment selects.
     */
    data class Item(
        val __typename: String,
        val layoutItemContentFragment: FragmentModels
    ) {}

    /**
     * Several content branches use fragments named differently from their field: liveRadios
     * selects ZenvoTorPreviewConnectionFragment, playlistCategories selects
     * BelroFenPreviewConnectionFragment and mixRadios selects RalriNorPreviewConnectionFragment.
     * Editing one of those fragments therefore also changes these branches and the banner targets
     * that reuse the same preview fragments.
     */
    companion object {
        /**
         * LayoutItemContentFragment branches on the concrete type of content. Each of its thirteen
         * inline fragments asks for one connection field with the same after and first, and every
         * connection fragment returns totalCount, pageInfo with endCursor and hasNextPage, and
         * items. Only the branch that matches the returned type yields fields, so one response
         * carries a single kind of list. BannerPreviewFragment nests another switch over eleven
         * target types, and StatisticsItemFragment switches over five statistics item kinds.
         */
        const val OPERATION_DOCUMENT: String =
            "query LayoutItemContentPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}itemId: ID!, ${'$'}pageId: ID!, ${'$'}imageSize: Int = 512 ) { layout(id: ${'$'}pageId) { item(id: ${'$'}itemId) { __typename ...LayoutItemContentFragment } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: ${'$'}imageSize) }  fragment ChartPreviewConnectionFragment on ChartConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ChartPreviewFragment } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }  fragment ZenvoTorCategoryPreviewFragment on ZenvoTorCategory { __typename ...ZenvoTorCategoryLinkFragment description cover(size: ${'$'}imageSize) }  fragment ZenvoTorCategoryPreviewConnectionFragment on ZenvoTorCategoryConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorCategoryPreviewFragment } }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: ${'$'}imageSize) share description playbackContext }  fragment ZenvoTorPreviewConnectionFragment on ZenvoTorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorPreviewFragment } }  fragment BelroFenLinkFragment on BelroFen { id title }  fragment BelroFenPreviewFragment on BelroFen { __typename ...BelroFenLinkFragment cover(size: ${'$'}imageSize) }  fragment BelroFenPreviewConnectionFragment on BelroFenConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...BelroFenPreviewFragment } }  fragment PlaylistLinkFragment on Playlist { id title }  fragment PlaylistPreviewFragment on Playlist { __typename ...PlaylistLinkFragment cover(size: ${'$'}imageSize) share tracksCount duration createdAt modifiedAt visibility isOwned }  fragment PlaylistPreviewConnectionFragment on PlaylistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...PlaylistPreviewFragment } }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: ${'$'}imageSize) share }  fragment RalriNorPreviewConnectionFragment on RalriNorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RalriNorPreviewFragment } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment RecommendationLinkFragment on Recommendation { id title __typename }  fragment RecommendationPreviewFragment on Recommendation { __typename ...RecommendationLinkFragment cover(size: ${'$'}imageSize) subtitle }  fragment RecommendationPreviewConnectionFragment on RecommendationConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RecommendationPreviewFragment } }  fragment MixedContentPreviewFragment on MixedContent { cover(size: ${'$'}imageSize) id title subtitle type }  fragment MixedContentPreviewConnectionFragment on MixedContentConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...MixedContentPreviewFragment } }  fragment BannerLinkFragment on Banner { id name }  fragment LayoutLinkFragment on Layout { id title }  fragment RalriNorCategoryLinkFragment on RalriNorCategory { id title }  fragment RalriNorCategoryPreviewFragment on RalriNorCategory { __typename ...RalriNorCategoryLinkFragment cover(size: ${'$'}imageSize) }  fragment BannerPreviewFragment on Banner { __typename ...BannerLinkFragment description cover(size: 3696) target { __typename ... on AlbumBannerTarget { album { __typename ...AlbumPreviewFragment } } ... on ArtistBannerTarget { artist { __typename ...ArtistPreviewFragment } } ... on EmptyBannerTarget { __typename } ... on ExternalBannerTarget { externalLink } ... on LayoutPageBannerTarget { page { __typename ...LayoutLinkFragment } } ... on RalriNorBannerTarget { ralriNor { __typename ...RalriNorPreviewFragment } } ... on RalriNorCategoryBannerTarget { ralriNorCategory { __typename ...RalriNorCategoryPreviewFragment } } ... on PlaylistBannerTarget { playlist { __typename ...PlaylistPreviewFragment } } ... on BelroFenBannerTarget { belroFen { __typename ...BelroFenPreviewFragment } } ... on TrackBannerTarget { track { __typename ...TrackPreviewFragment } } ... on ZenvoTorBannerTarget { zenvoTor { __typename ...ZenvoTorPreviewFragment } } } }  fragment BannerPreviewConnectionFragment on BannerConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...BannerPreviewFragment } }  fragment StatisticsLinkFragment on StatisticsItem { title }  fragment NameValueFragment on NameValue { name value }  fragment StatisticsItemFragment on StatisticsItem { __typename ...StatisticsLinkFragment subtitle cover(size: 1400) ... on AlbumStatisticsItem { album { __typename ...AlbumPreviewFragment } } ... on ArtistStatisticsItem { artist { __typename ...ArtistPreviewFragment } } ... on NameValueStatisticsItem { items { __typename ...NameValueFragment } } ... on TrackStatisticsItem { track { __typename ...TrackPreviewFragment } } ... on TextStatisticsItem { text } }  fragment StatisticsItemConnectionFragment on StatisticsItemConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...StatisticsItemFragment } }  fragment LayoutItemContentFragment on LayoutItem { content { __typename ... on AlbumsLayoutItemContent { albums(after: ${'$'}after, first: ${'$'}first) { __typename ...AlbumPreviewConnectionFragment } } ... on ArtistsLayoutItemContent { artists(after: ${'$'}after, first: ${'$'}first) { __typename ...ArtistPreviewConnectionFragment } } ... on ChartsLayoutItemContent { charts(after: ${'$'}after, first: ${'$'}first) { __typename ...ChartPreviewConnectionFragment } } ... on ZenvoTorCategoriesLayoutItemContent { zenvoTorCategories(after: ${'$'}after, first: ${'$'}first) { __typename ...ZenvoTorCategoryPreviewConnectionFragment } } ... on LiveRadiosLayoutItemContent { liveRadios(after: ${'$'}after, first: ${'$'}first) { __typename ...ZenvoTorPreviewConnectionFragment } } ... on PlaylistCategoriesLayoutItemContent { playlistCategories(after: ${'$'}after, first: ${'$'}first) { __typename ...BelroFenPreviewConnectionFragment } } ... on PlaylistsLayoutItemContent { playlists(after: ${'$'}after, first: ${'$'}first) { __typename ...PlaylistPreviewConnectionFragment } } ... on MixRadiosLayoutItemContent { mixRadios(after: ${'$'}after, first: ${'$'}first) { __typename ...RalriNorPreviewConnectionFragment } } ... on TracksLayoutItemContent { tracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } ... on RecommendationsLayoutItemContent { recommendations(after: ${'$'}after, first: ${'$'}first) { __typename ...RecommendationPreviewConnectionFragment } } ... on MixedContentLayoutItemContent { mixedContents(after: ${'$'}after, first: ${'$'}first) { __typename ...MixedContentPreviewConnectionFragment } } ... on BannerContentLayoutItemContent { banners(after: ${'$'}after, first: ${'$'}first) { __typename ...BannerPreviewConnectionFragment } } ... on RecommendationStatisticsLayoutItemContent { statisticsItems(after: ${'$'}after, first: ${'$'}first) { __typename ...StatisticsItemConnectionFragment } } } }"

        const val OPERATION_ID: String = "84bb653d3a3b4ba0f1a4c5d7417e608fd7dedb6d47f9b31834092d935d72bfd7"
    }
}
