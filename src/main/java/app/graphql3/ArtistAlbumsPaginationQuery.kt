/*
 * Describes one page of an artist's album list as a GraphQL operation. The constructor holds the
 * variables, a() hands them to OrderByInputAdapter for serialization, d() supplies the query text,
 * and b() supplies the adapter that reads the response into Data. The result nests Data, Catalog,
 * a nullable Artist and Albums, whose fragment carries totalCount, pageInfo and the album items.
 * Paging works by passing the endCursor from one response back as after in the next query
 * instance.
 */
package app.graphql3

import app.graphql.adapter.CatalogResultAdapter
import app.graphql.adapter.OrderByInputAdapter
import app.graphql4.AlbumPreviewConnection
import music.input.models.AlbumsSorting
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The query text gives imageSize a default of 512. Album types are fixed to COMPILATION and
 * REGULAR inside the query, so no variable controls them.
 */
data class ArtistAlbumsPaginationQuery(val after: b0_2<String>, val first: Int, val id: String, val orderBy: AlbumsSorting, val imageSize: b0_2<Int>): d0_2<ArtistAlbumsPaginationQuery.Data> {
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = OrderByInputAdapter.writeInput(writer, customScalarAdapters, this@ArtistAlbumsPaginationQuery)
    data class Data(
        val catalog: Catalog
    ) : d0_2.a_2
    data class Albums(
        val __typename: String,
        val albumPreviewConnectionFragment: AlbumPreviewConnection
    )
    data class Artist(
        val albums: Albums
    )
    data class Catalog(
        val artist: Artist?
    )
    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogResultAdapter)
    override fun c(): String = "c8d3b3cafbd3d577176672b529cadd2b6b069db8053cca290553aeab6b487c07"
    override fun d(): String = "query artistAlbumsPagination(\$after: String, \$first: Int!, \$id: ID!, \$orderBy: AlbumsSorting!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { albums(after: \$after, first: \$first, types: [COMPILATION,REGULAR], orderBy: \$orderBy) { __typename ...AlbumPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }  fragment AlbumPreviewConnectionFragment on AlbumConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...AlbumPreviewFragment } }"
    override fun name(): String = "artistAlbumsPagination"
}
