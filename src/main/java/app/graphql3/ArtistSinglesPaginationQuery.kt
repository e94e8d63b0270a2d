/*
 * Builds the request for a later page of an artist's singles, with the cursor, page size, artist
 * id, sort order and image size all given by the caller. Variables are written by
 * OrderedPageArgsAdapter and the result is read through CatalogFieldAdapter into Data, Catalog, a
 * nullable Artist and its Singles connection. Unlike the first-page query, the artist here selects
 * only the singles connection, so Artist has no typename. The selection returns pageInfo with
 * endCursor and hasNextPage, in the cursor style where one page's endCursor is sent back as after
 * for the next.
 */
package app.graphql3

import app.graphql.adapter.CatalogFieldAdapter
import app.graphql.adapter.OrderedPageArgsAdapter
import app.graphql4.AlbumPreviewConnection
import music.input.models.AlbumsSorting
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The document declares after as a nullable String, so it may be left out, while first, id and
 * orderBy are required (Int!, ID!, AlbumsSorting!). Here first is a parameter, not the fixed 50 of
 * the first-page query.
 */
class ArtistSinglesPaginationQuery constructor(
    val after: b0_2<String?> = b0_2.a_2,
    val first: Int,
    val id: String,
    val orderBy: AlbumsSorting,
    val imageSize: b0_2<Int?> = b0_2.a_2,
) : d0_2<ArtistSinglesPaginationQuery.Data> {

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = OrderedPageArgsAdapter.writeTo(writer, customScalarAdapters, this)

    override fun d(): String = DOCUMENT

    override fun name(): String = "artistSinglesPagination"

    override fun c(): String = OPERATION_ID

    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogFieldAdapter)

    override fun equals(other: Any?): Boolean = this === other || (
        other is ArtistSinglesPaginationQuery &&
        after == other.after &&
        first == other.first &&
        id == other.id &&
        orderBy == other.orderBy &&
        imageSize == other.imageSize
    )

    /**
     * The field order matches equals, and first is added as a plain Int. For example, if after
     * hashes to 0 and first is 50, the second step gives 31 * 0 + 50 = 50.
     */
    override fun hashCode(): Int {
        var result = after.hashCode()
        result = (31 * result + first)
        result = (31 * result + id.hashCode())
        result = (31 * result + orderBy.hashCode())
        result = (31 * result + imageSize.hashCode())
        return result
    }

    override fun toString(): String = "ArtistSinglesPaginationQuery(after=$after, first=$first, id=$id, orderBy=$orderBy, imageSize=$imageSize)"

    companion object {
        const val OPERATION_ID: String = "69d96fb716e95437bb38eb57acd6258b1390c3a8b48fc9b5609ce435928f0e6a"

        /**
         * The selection skips the artist-level fragment and __typename and goes straight to
         * singles, which is albums filtered to [SINGLE] starting after $after.
         */
        const val DOCUMENT: String = (
            "query artistSinglesPagination(\$after: String, \$first: Int!, \$id: ID!, \$orderBy: AlbumsSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { singles: albums(after: \$after, first: \$first, types: [SINGLE], orderBy: \$orderBy) { __typename ...AlbumPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"
        )
    }
    class Data(
        val catalog: Catalog,
    ) : d0_2.a_2 {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Data &&
            catalog == other.catalog
        )

        override fun hashCode(): Int = catalog.hashCode()

        override fun toString(): String = "Data(catalog=$catalog)"
    }

    /**
     * artist may be null, and hashCode then gives 0, Kotlin's hash for a null reference.
     */
    class Catalog(
        val artist: Artist?,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Catalog &&
            artist == other.artist
        )

        override fun hashCode(): Int = artist.hashCode()

        override fun toString(): String = "Catalog(artist=$artist)"
    }

    /**
     * Since the document selects nothing on artist but singles, this holds only that one field.
     */
    class Artist(
        val singles: Singles,
    ) {

        override fun equals(other: Any?): Boolean = this === other || (
            other is Artist &&
            singles == other.singles
        )

        override fun hashCode(): Int = singles.hashCode()

        override fun toString(): String = "Artist(singles=$singles)"
    }

    /**
     * typename is the connection's __typename, and albumPreviewConnectionFragment is the value
     * read for the AlbumPreviewConnectionFragment spread on the same object.
     */
    class Singles(
        val typename: String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection,
    ) {

        override fun equals(other: Any?): Boolean = this === other || (
            other is Singles &&
            typename == other.typename &&
            albumPreviewConnectionFragment == other.albumPreviewConnectionFragment
        )

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (31 * result + albumPreviewConnectionFragment.hashCode())
            return result
        }

        override fun toString(): String = "Singles(__typename=$typename, albumPreviewConnectionFragment=$albumPreviewConnectionFragment)"
    }
}
