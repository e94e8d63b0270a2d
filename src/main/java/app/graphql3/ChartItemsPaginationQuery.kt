/*
 * Builds the GraphQL request for one page of a chart's entries and declares the typed result it
 * parses into. The constructor values become the query variables: serializeVariables hands the
 * whole instance to ImagePageArgsWriter, document() supplies the query text that uses them, and
 * adapter() supplies the ChartsAdapter5 parser that produces ChartItemsData. Whether tracks or
 * albums come back depends on the chart's concrete type, which the nested Chart class exposes as
 * two nullable branches. equals and hashCode cover every variable, so two queries built from the
 * same arguments compare equal.
 */
package app.graphql3

import app.graphql.adapter.ChartsAdapter5
import app.graphql.adapter.ImagePageArgsWriter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional
import app.graphql2.Query
import app.json2.JsonWriter
import app.graphql2.obj
import app.graphql4.AlbumPreviewConnection
import app.graphql4.TrackPreviewConnectionFragment

/**
 * The constructor accepts only Optional.Present for imageSize, so every instance carries an
 * explicit image size, while after and first may be absent.
 */
class ChartItemsPaginationQuery(
    val after: Optional<String>,
    val first: Optional<Int>,
    imageSize: Optional.Present<Int>,
    val id: String,
) : Query<ChartItemsPaginationQuery.ChartItemsData> {
    /**
     * Widened to Optional<Int> so it has the same shape as after and first; it feeds every
     * cover(size: $imageSize) selection in document().
     */
    val imageSize: Optional<Int> = imageSize

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "chartItemsPagination"

    override fun id(): String = "c3fc69291633278f2e9eed3d26338f97e94b633b8666b2b66cd8af6fd8af9b82"

    /**
     * The tracks and albums branches receive the same after and first, and both connections select
     * pageInfo endCursor and hasNextPage, so a caller can pass a returned endCursor back as after
     * to ask for the next page.
     */
    override fun document(): String =
        "query chartItemsPagination(${'$'}after: String, ${'$'}first: Int, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { charts { chart(id: ${'$'}id) { __typename ... on TracksChart { tracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackPreviewConnectionFragment } } ... on AlbumsChart { albums(after: ${'$'}after, first: ${'$'}first) { __typename ...AlbumPreviewConnectionFragment } } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: ${'$'}imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"

    override fun adapter(): Adapter<ChartItemsData> = ChartsAdapter5.obj()

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ImagePageArgsWriter.write(jsonWriter, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartItemsPaginationQuery) return false
        if (after != other.after) return false
        if (first != other.first) return false
        if (id != other.id) return false
        if (imageSize != other.imageSize) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the four variables in the same order that equals checks them, multiplying by 31
        // at each step; for hash codes a, b, c and d the result is ((a*31+b)*31+c)*31+d, and it
        // wraps on Int overflow.
        var result = after.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): String =
        "ChartItemsPaginationQuery(after=$after, first=$first, id=$id, imageSize=$imageSize)"

    data class ChartItemsData(val charts: Charts) : Query.Data {
        override fun toString(): String = "Data(charts=$charts)"
    }

    data class Charts(val chart: Chart?) {
        override fun toString(): String = "Charts(chart=$chart)"
    }

    /**
     * onTracksChart and onAlbumsChart mirror the two inline fragments in document(), one on
     * TracksChart and one on AlbumsChart; typename holds the reported __typename.
     */
    data class Chart(val typename: String, val onTracksChart: OnTracksChart?, val onAlbumsChart: OnAlbumsChart?) {
        override fun toString(): String =
            "Chart(__typename=$typename, onTracksChart=$onTracksChart, onAlbumsChart=$onAlbumsChart)"
    }

    data class OnTracksChart(val tracks: TracksChart) {
        override fun toString(): String = "OnTracksChart(tracks=$tracks)"
    }

    data class OnAlbumsChart(val albums: AlbumsChart) {
        override fun toString(): String = "OnAlbumsChart(albums=$albums)"
    }

    /**
     * toString labels this value Tracks, after the GraphQL field, not after the class name;
     * AlbumsChart does the same with Albums.
     */
    data class TracksChart(val typename: String, val trackPreviewConnectionFragment: TrackPreviewConnectionFragment) {
        override fun toString(): String =
            "Tracks(__typename=$typename, trackPreviewConnectionFragment=$trackPreviewConnectionFragment)"
    }

    data class AlbumsChart(val typename: String, val albumPreviewConnectionFragment: AlbumPreviewConnection) {
        override fun toString(): String =
            "Albums(__typename=$typename, albumPreviewConnectionFragment=$albumPreviewConnectionFragment)"
    }
}
