/*
 * Describes one GraphQL query that returns an album's preview fields together with a single page
 * of its tracks. The id selects the album, first and after limit the tracks connection, and
 * imageSize sizes the album cover. a() hands the variables to AlbumTracksVariablesAdapter, and b()
 * supplies the reader that fills Data down to Album and Tracks. Unlike imageSize, after accepts
 * any b0_2 value directly. Equality, hashing and toString cover all four variables.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter12
import adapters.AlbumTracksVariablesAdapter
import app.graphql4.AlbumPreviewFragment
import app.graphql4.TrackWithoutAlbumPreviewConnection
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class TempAlbumTracksPaginationWithPreviewQuery(
    val first: Int,
    val after: app.graphql2.b0_2<String>,
    imageSize: app.graphql2.b0_2.b_2<Int>,
    val id: String,
) : app.graphql2.d0_2<TempAlbumTracksPaginationWithPreviewQuery.Data> {
    /**
     * The constructor accepts only the app.graphql2.b0_2.b_2 form, and the property stores it as the wider
     * app.graphql2.b0_2 type. It feeds cover(size:), which the document defaults to 512.
     */
    val imageSize: app.graphql2.b0_2<Int> = imageSize

    data class Data(
        val catalog: Catalog,
    ) : app.graphql2.d0_2.a_2

    data class Catalog(
        val album: Album?,
    )

    /**
     * The query spreads AlbumPreviewFragment on the album itself and also selects tracks, so one
     * Album holds both the preview data and the track page.
     */
    data class Album(
        val __typename: kotlin.String,
        val tracks: Tracks,
        val albumPreviewFragment: AlbumPreviewFragment,
    )

    /**
     * Track items use the variant without an album preview; the document selects only album { id }
     * for each track.
     */
    data class Tracks(
        val __typename: kotlin.String,
        val trackWithoutAlbumPreviewConnectionFragment: TrackWithoutAlbumPreviewConnection,
    )

    override fun name(): kotlin.String = "temp_albumTracksPaginationWithPreview"

    /**
     * Tracks are paged only by after and first; this query has no orderBy, unlike the
     * artist-albums query in the same package.
     */
    override fun d(): kotlin.String = "query temp_albumTracksPaginationWithPreview(${'$'}after: String, ${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { album(id: ${'$'}id) { __typename ...AlbumPreviewFragment tracks(after: ${'$'}after, first: ${'$'}first) { __typename ...TrackWithoutAlbumPreviewConnectionFragment } } } }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackWithoutAlbumPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackWithoutAlbumPreviewFragment } }"

    override fun c(): kotlin.String =
            "df4c6335f97e9c3f5cc87e6ae7ba74800d50525e80c65fd44ae3a2638c722622"

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Variable writing is delegated in full; this query passes itself so the adapter reads its
        // properties.
        AlbumTracksVariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<Data> =
            Adapters.c(CatalogAdapter12)

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TempAlbumTracksPaginationWithPreviewQuery

        if (after != other.after) return false
        if (first != other.first) return false
        if (id != other.id) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    /**
     * Fields are folded in the order after, first, id, imageSize, not in constructor order, so
     * reordering these lines changes every hash value even though equality is unaffected.
     */
    override fun hashCode(): kotlin.Int {
        var result = after.hashCode()
        result = 31 * result + first
        result = 31 * result + id.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    /**
     * The printed name starts with a capital T, and after is printed before first even though
     * first comes first in the constructor.
     */
    override fun toString(): kotlin.String =
            "Temp_albumTracksPaginationWithPreviewQuery(after=$after, first=$first, id=$id, imageSize=$imageSize)"
}
