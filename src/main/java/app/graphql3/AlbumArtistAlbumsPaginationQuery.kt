/*
 * Describes one GraphQL query that pages through the albums of the artist linked to a given album
 * id. d() returns the full query text with every fragment it spreads, name() and c() return fixed
 * strings, a() writes the variables through OrderedPageInputAdapter, and b() returns the reader
 * that fills the nested Data classes. The response runs catalog, album, artist, albums, and ends
 * in an AlbumPreviewConnection fragment whose pageInfo carries endCursor and hasNextPage. equals,
 * hashCode and toString all cover the same five variables.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter11 as AlbumArtistAlbumsCatalogAdapter
import app.graphql.adapter.OrderedPageInputAdapter
import app.graphql4.AlbumPreviewConnection
import music.input.models.AlbumsSorting
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class AlbumArtistAlbumsPaginationQuery(
    after: app.graphql2.b0_2.b_2<String?>,
    val first: Int,
    val id: String,
    val orderBy: AlbumsSorting,
    imageSize: app.graphql2.b0_2.b_2<Int>,
) : app.graphql2.d0_2<AlbumArtistAlbumsPaginationQuery.Data> {
    /**
     * Both are accepted only in the b_2 form and stored as the wider app.graphql2.b0_2 type.
     */
    val after: app.graphql2.b0_2<String?> = after
    val imageSize: app.graphql2.b0_2<Int> = imageSize

    /**
     * The nesting mirrors the selection set one level per class; only album is nullable, so an
     * unknown id still yields a Catalog whose album is null.
     */
    data class Data(
        val catalog: Catalog,
    ) : app.graphql2.d0_2.a_2

    data class Catalog(
        val album: Album?,
    )

    data class Album(
        val artist: Artist,
    )

    data class Artist(
        val albums: Albums,
    )

    /**
     * Albums keeps the __typename the query requests next to the parsed connection fragment.
     */
    data class Albums(
        val __typename: kotlin.String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection,
    )

    override fun name(): kotlin.String = "albumArtistAlbumsPagination"

    /**
     * Only first, id and orderBy are declared non-null here; after is an optional String, and
     * imageSize reaches only cover(size:) inside AlbumPreviewFragment.
     */
    override fun d(): kotlin.String = "query albumArtistAlbumsPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}id: ID!, ${'$'}orderBy: AlbumsSorting!, ${'$'}imageSize: Int = 512 ) { catalog { album(id: ${'$'}id) { artist { albums(after: ${'$'}after, first: ${'$'}first, orderBy: ${'$'}orderBy) { __typename ...AlbumPreviewConnectionFragment } } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: ${'$'}imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"

    override fun c(): kotlin.String =
            "1ad221302ec98b9752751e8d3a05edf682d3f31514529b367d7a8f40cf1e85e2"

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query passes itself, so the adapter reads the variables from these properties.
        OrderedPageInputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    override fun b(): ObjectAdapter<Data> =
            Adapters.c(AlbumArtistAlbumsCatalogAdapter)

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AlbumArtistAlbumsPaginationQuery

        if (after != other.after) return false
        if (first != other.first) return false
        if (id != other.id) return false
        if (orderBy != other.orderBy) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // Variables are folded in the order after, first, id, orderBy, imageSize; first is added
        // as its raw Int, so with after hashing to 0 and first = 20 the running value is 20 before
        // id is folded in.
        var result = after.hashCode()
        result = 31 * result + first
        result = 31 * result + id.hashCode()
        result = 31 * result + orderBy.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
            "AlbumArtistAlbumsPaginationQuery(after=$after, first=$first, id=$id, orderBy=$orderBy, imageSize=$imageSize)"
}
