/*
 * Fetches one catalog artist by id, with its preview fields and a page of its tracks ordered by
 * popularity. The text from d() declares four variables. a() hands the whole query to
 * ArtistPlayVariablesAdapter to write their values. b() gives an ObjectAdapter built from
 * CatalogAdapter2, which reads the response into the Data, Catalog and Artist chain below.
 */
package app.graphql3

import adapter.ArtistPlayVariablesAdapter
import app.graphql.adapter.CatalogAdapter2
import app.graphql4.ArtistPlayFragment
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The primary constructor is private, so callers must use the id-only constructor. As a data
 * class, equality compares all four properties.
 */
data class ArtistPlayQuery private constructor(
    val after: app.graphql2.b0_2<String>,
    val first: Int,
    val id: String,
    val imageSize: app.graphql2.b0_2<Int>,
) : app.graphql2.d0_2<ArtistPlayQuery.Data> {

    // Loads the first 100 tracks; cursor and image size are left absent
    constructor(id: String) : this(app.graphql2.b0_2.a_2, 100, id, app.graphql2.b0_2.a_2)

    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogAdapter2)

    /**
     * The operation comes first and the fragments follow it, and every fragment spread in the text
     * has its definition in this same string. Since $first is Int! it is always sent, as 100 here.
     * $imageSize defaults to 512 when omitted, and one value sizes both the artist cover and each
     * track cover.
     */
    override fun d(): String =
        "query artistPlay(\$after: String, \$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { catalog { artist(id: \$id) { __typename ...ArtistPlayFragment } } }  " +
                "fragment ArtistLinkFragment on Artist { id title }  " +
                "fragment ArtistPreviewFragment on Artist { __typename ...ArtistLinkFragment cover(size: \$imageSize) share }  " +
                "fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  " +
                "fragment TrackLinkFragment on Track { id title album { id } }  " +
                "fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  " +
                "fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  " +
                "fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  " +
                "fragment ArtistPlayFragment on Artist { __typename ...ArtistPreviewFragment tracks(after: \$after, first: \$first, orderBy: POPULARITY) { __typename ...TrackPreviewConnectionFragment } }"

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query as the only source of the variable values.
        ArtistPlayVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    data class Data(
        val catalog: Catalog,
    ) : app.graphql2.d0_2.a_2

    /**
     * Nullable, so callers must handle a response with no artist.
     */
    data class Catalog(
        val artist: Artist?,
    )

    /**
     * Keeps __typename next to the fragment data, matching the __typename selected beside
     * ...ArtistPlayFragment in the query.
     */
    data class Artist(
        val __typename: String,
        val artistPlayFragment: ArtistPlayFragment,
    )

    override fun c(): String = "0d14525e431bbb4f8dde1dfd92282f45d833aabfbf048a6a3d76a5ed605b980a"

    override fun name(): String = "artistPlay"
}
