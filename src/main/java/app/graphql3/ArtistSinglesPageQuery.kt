/*
 * Builds the request for the first page of an artist's singles and holds the shape of its
 * response. The caller supplies the artist id, sort order and an optional image size, while the
 * page size is fixed. Variables are written by PageInputAdapter and the result is read through
 * CatalogSectionAdapter. The response nests as Data, then Catalog, then a nullable Artist that
 * carries the ArtistSinglesPageFragment data.
 */
package app.graphql3

import app.graphql.adapter.CatalogSectionAdapter
import app.graphql.adapter.PageInputAdapter
import app.graphql4.ArtistSinglesPageFragment
import music.input.models.AlbumsSorting
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The document names the artist variable $id, so artistId is the value behind it, and toString
 * prints it as id.
 */
class ArtistSinglesPageQuery constructor(
    val artistId: String,
    val orderBy: AlbumsSorting,
    val imageSize: b0_2<Int?> = b0_2.a_2,
) : d0_2<ArtistSinglesPageQuery.Data> {
    // Page size sent as the "first" variable
    val first: Int = 50

    /**
     * PageInputAdapter is handed the whole query object rather than single values.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = PageInputAdapter.writeInput(writer, customScalarAdapters, this)

    override fun d(): String = DOCUMENT

    override fun name(): String = "artistSinglesPage"

    override fun c(): String = OPERATION_ID

    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogSectionAdapter)

    override fun equals(other: Any?): Boolean = this === other || (
        other is ArtistSinglesPageQuery &&
        first == other.first &&
        artistId == other.artistId &&
        orderBy == other.orderBy &&
        imageSize == other.imageSize
    )

    /**
     * This uses the 31-multiplier combination in the same field order as equals. Starting from
     * first = 50, the next step is 31 * 50 + artistId.hashCode(), that is 1550 plus the id's hash,
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = first
        result = (31 * result + artistId.hashCode())
        result = (31 * result + orderBy.hashCode())
        result = (31 * result + imageSize.hashCode())
        return result
    }

    override fun toString(): String = "ArtistSinglesPageQuery(first=$first, id=$artistId, orderBy=$orderBy, imageSize=$imageSize)"

    companion object {
        const val OPERATION_ID: String = "1d9d45796740150700d12b40e0c5c72c67434704c5096b71f31a7f3a875f0198"

        /**
         * singles is an alias for albums filtered to types [SINGLE]. $imageSize defaults to 512 in
         * the document and sizes each album cover through AlbumPreviewFragment.
         */
        const val DOCUMENT: String = (
            "query artistSinglesPage(\$first: Int!, \$id: ID!, \$orderBy: AlbumsSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ArtistSinglesPageFragment } } }  fragment ArtistLinkFragment on Artist { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }  fragment ArtistSinglesPageFragment on Artist { __typename ...ArtistLinkFragment singles: albums(first: \$first, types: [SINGLE], orderBy: \$orderBy) { __typename ...AlbumPreviewConnectionFragment } }"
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
     * artist may be null, and hashCode then gives 0, as Kotlin does for a null reference.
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
     * typename holds the __typename the document selects on artist, kept beside the fragment data
     * for the same object.
     */
    class Artist(
        val typename: String,
        val artistSinglesPageFragment: ArtistSinglesPageFragment,
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is Artist &&
            typename == other.typename &&
            artistSinglesPageFragment == other.artistSinglesPageFragment
        )

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = (31 * result + artistSinglesPageFragment.hashCode())
            return result
        }

        override fun toString(): String = "Artist(__typename=$typename, artistSinglesPageFragment=$artistSinglesPageFragment)"
    }
}
