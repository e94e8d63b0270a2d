/*
 * Defines a GraphQL query that fetches one page of the artists similar to a given artist. The
 * fields hold the query variables: a cursor, a page size, the artist id and an image size. The
 * overridden methods return the query's fixed identity (hash, name and document text), the adapter
 * for the Data response type, and the variable writer. The nested data classes mirror the response
 * as catalog, then artist, then similarArtists, with the page contents kept in the shared
 * connection fragment.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter9
import app.graphql.adapter.ImageSearchVariablesAdapter
import app.graphql4.ArtistPreviewConnectionFragment
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The document declares first as Int! and id as ID!, so both are plain non-null fields here; after
 * is an optional String, and if imageSize is not sent the document's default of 512 applies.
 */
data class ArtistSimilarArtistsPaginationQuery(
    val after: app.graphql2.b0_2<String>,
    val first: Int,
    /**
     * ID
     */
    val id: String,
    val imageSize: app.graphql2.b0_2<Int?>,
): app.graphql2.d0_2<ArtistSimilarArtistsPaginationQuery.Data> {
    /**
     * Returns the constant OPERATION_ID; it is not recomputed from DOCUMENT, so an edit to the
     * query text does not change it.
     */
    override fun c(): String =
        OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String =
        DOCUMENT

    /**
     * The Data adapter is CatalogAdapter9 wrapped by Adapters.c; its shape must match the Data,
     * Catalog, Artist and SimilarArtists classes below.
     */
    override fun b(): ObjectAdapter<ArtistSimilarArtistsPaginationQuery.Data> =
        Adapters.c(CatalogAdapter9)

    /**
     * Hands the whole query object to ImageSearchVariablesAdapter; any IOException from the writer
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
        ImageSearchVariablesAdapter.write(writer, customScalarAdapters, this)



    data class Data(
        val catalog: Catalog,
    ): app.graphql2.d0_2.a_2

    /**
     * artist is nullable, so a lookup by id can yield a Data whose catalog has no artist.
     */
    data class Catalog(
        val artist: Artist?,
    )

    data class Artist(
        val similarArtists: SimilarArtists,
    )

    data class SimilarArtists(
        val __typename: String,
        val artistPreviewConnectionFragment: ArtistPreviewConnectionFragment,
    )

    companion object {
        val OPERATION_ID: String =
            "2b9a712ba98a8ec228e494257820d9c91f5ead4f74c2cdf3adf23c44db47eded"

        val OPERATION_NAME = "artistSimilarArtistsPagination"

        /**
         * Holds the query plus every fragment it spreads, including nested ones; imageSize reaches
         * the server only through cover(size:) inside ArtistPreviewFragment.
         */
        val DOCUMENT: String =
            "query artistSimilarArtistsPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { catalog { artist(id: ${'$'}id) { similarArtists(after: ${'$'}after, first: ${'$'}first) { __typename ...ArtistPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ArtistLinkFragment on Artist { id title }  fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: ${'$'}imageSize) share }  fragment ArtistPreviewConnectionFragment on ArtistConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ArtistPreviewFragment } }"

    }
}
