/*
 * Fetches one mix radio by id, with its preview fields and a page of its tracks. The text from d()
 * declares four variables. a() delegates writing them to PagedVariablesAdapter. b() builds the
 * adapter from MixRadiosResponseAdapter, which reads the response into Data, MixRadios and a
 * nullable Radio.
 */
package app.graphql3

import app.graphql.adapter.MixRadiosResponseAdapter
import app.graphql.adapter.PagedVariablesAdapter
import app.graphql4.RalriNorPlayFragment
import java.io.IOException
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The primary constructor is private, so the only public entry fixes first at 20. Its parameters
 * come in the order after, imageSize, id, which differs from the property order.
 */
data class RalriNorPlayQuery private constructor(
    val after: app.graphql2.b0_2<String>,
    val first: Int,
    val id: String,
    val imageSize: app.graphql2.b0_2<Int>,
) : app.graphql2.d0_2<RalriNorPlayQuery.Data> {

    // Pages through the radio's tracks 20 at a time
    constructor(
        after: app.graphql2.b0_2<String>,
        imageSize: app.graphql2.b0_2.b_2<Int>,
        id: String,
    ) : this(after, 20, id, imageSize)

    override fun b(): ObjectAdapter<Data> = Adapters.c(MixRadiosResponseAdapter)

    /**
     * Unlike ArtistPlayQuery, tracks has no orderBy argument. ArtistLinkFragment is defined here
     * even though the radio uses RalriNorLinkFragment, because TrackWithoutAlbumPreviewFragment
     * spreads it for each track's artist. $imageSize defaults to 512 and sizes both the radio
     * cover and the track covers.
     */
    override fun d(): String =
        "query ralriNorPlay(\$after: String, \$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { mixRadios { radio(id: \$id) { __typename ...RalriNorPlayFragment } } }  " +
                "fragment RalriNorLinkFragment on RalriNor { id title }  " +
                "fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: \$imageSize) share }  " +
                "fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  " +
                "fragment TrackLinkFragment on Track { id title album { id } }  " +
                "fragment ArtistLinkFragment on Artist { id title }  " +
                "fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  " +
                "fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  " +
                "fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }  " +
                "fragment RalriNorPlayFragment on RalriNor { __typename ...RalriNorPreviewFragment tracks(after: \$after, first: \$first) { __typename ...TrackPreviewConnectionFragment } }"

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query as the only source of the variable values.
        PagedVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    data class Data(
        val mixRadios: MixRadios,
    ) : app.graphql2.d0_2.a_2

    data class MixRadios(
        val radio: Radio?,
    )

    /**
     * Keeps __typename beside the fragment data, matching the __typename selected next to
     * ...RalriNorPlayFragment.
     */
    data class Radio(
        val __typename: String,
        val ralriNorPlayFragment: RalriNorPlayFragment,
    )

    override fun c(): String = "160008c8154a8b7a1a014af6d3e78d68dd479c15940668404682f94edfa53779"

    override fun name(): String = "ralriNorPlay"
}
