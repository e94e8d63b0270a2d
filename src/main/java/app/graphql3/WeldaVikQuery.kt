/*
 * Defines the weldaVik GraphQL operation for a single track. TrackPageVariablesAdapter writes
 * trackId, first and imageSize as variables, d() supplies the query text, and b() wraps
 * CatalogAdapter7 to decode the reply. The result runs from Data through Catalog and a nullable
 * Track to WeldaVik, whose fragment holds totalCount, pageInfo and track previews. Each preview
 * spreads the track link, artist link and featured artists, and adds the album title, a cover at
 * imageSize, genre and playbackContext.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter7
import app.graphql.adapter.TrackPageVariablesAdapter
import app.graphql4.TrackPreviewConnectionFragment
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * trackId is sent as the query's track(id:) argument, and first defaults to 20. imageSize has a
 * Kotlin default of b0_2.a_2.a, while the query text defaults it to 512.
 */
data class WeldaVikQuery(val trackId: String, val first: Int = 20, val imageSize: b0_2<Int> = b0_2.a_2.a): d0_2<WeldaVikQuery.Data> {
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) = TrackPageVariablesAdapter.write(writer, customScalarAdapters, this@WeldaVikQuery)
    data class Data(
        val catalog: Catalog
    ) : d0_2.a_2
    /**
     * Filled from the weldaVik selection: __typename plus the TrackPreviewConnectionFragment
     * fields spread under it.
     */
    data class WeldaVik(
        val __typename: String,
        val trackPreviewConnectionFragment: TrackPreviewConnectionFragment
    )
    data class Track(
        val weldaVik: WeldaVik
    )
    /**
     * track is null when no track matches trackId, while weldaVik itself is non-null.
     */
    data class Catalog(
        val track: Track?
    )
    override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogAdapter7)
    override fun c(): String = "cb33678eea3b707c646e99b5cb6e5ac14c84bcfc16a627c0880addb340506657"
    /**
     * weldaVik takes only first and no cursor, so each call returns a single page for the
     * track.
     */
    override fun d(): String = "query weldaVik(\$trackId: ID!, \$first: Int!, \$imageSize: Int = 512 ) { catalog { track(id: \$trackId) { weldaVik(first: \$first) { __typename ...TrackPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }  fragment TrackPreviewConnectionFragment on TrackConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...TrackPreviewFragment } }"
    override fun name(): String = "weldaVik"
}
