/*
 * Describes the query that fetches one track by id from catalog, returning catalog.track as a
 * __typename plus a parsed TrackPreviewFragment, with cover images sized by the optional imageSize
 * variable. It writes its own variables directly in a() rather than through a separate adapter
 * object, and parses replies with an ObjectAdapter built from CatalogQueryAdapter.
 */
package app.graphql3

import app.graphql.adapter.CatalogQueryAdapter
import app.graphql4.TrackPreviewFragment
import java.io.IOException
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class TrackPreviewQuery(
    val id: String,
    val imageSize: b0_2<Int>,
) : d0_2<TrackPreviewQuery.TrackPreviewData> {
    override fun c(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun d(): String = OPERATION_DOCUMENT

    @Throws(IOException::class)
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.J0("id")
        // id is written on every call because the document declares it as ID!.
        Adapters.a.f(writer, customScalarAdapters, id)
        // imageSize is written only in the b0_2.b_2 case; in any other case the key is left out,
        // so the document's default of 512 applies. The whole b0_2 value, not an unwrapped Int, is
        // handed to the adapter from Adapters.d.
        if (imageSize is b0_2.b_2) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }

    override fun b(): ObjectAdapter<TrackPreviewData> = Adapters.c(CatalogQueryAdapter)

    data class TrackPreviewData(val catalog: TrackPreviewCatalog) : d0_2.a_2 {
        override fun toString(): String = "Data(catalog=$catalog)"
    }

    /**
     * track is nullable, so callers must handle a reply with a null track.
     */
    data class TrackPreviewCatalog(val track: TrackPreviewTrack?) {
        override fun toString(): String = "Catalog(track=$track)"
    }

    data class TrackPreviewTrack(val typename: String, val trackPreviewFragment: TrackPreviewFragment) {
        override fun toString(): String = "Track(__typename=$typename, trackPreviewFragment=$trackPreviewFragment)"
    }

    companion object {
        const val OPERATION_ID: String = "e5bab946058e0fa363723a756f26286c5d5960b7e15f025a0529e3099fc3a2e6"
        val OPERATION_NAME: String = "trackPreview"
        val OPERATION_DOCUMENT: String = "query trackPreview(\$id: ID!, \$imageSize: Int = 512 ) { catalog { track(id: \$id) { __typename ...TrackPreviewFragment } } }  fragment TrackLinkFragment on Track { id title album { id } }  fragment ArtistLinkFragment on Artist { id title }  fragment TrackWithoutAlbumPreviewFragment on Track { __typename ...TrackLinkFragment artist { __typename ...ArtistLinkFragment } duration share availableToStream genre featuredArtists { items { __typename ...ArtistLinkFragment } } playbackContext }  fragment TrackPreviewFragment on Track { __typename ...TrackWithoutAlbumPreviewFragment album { title } cover(size: \$imageSize) }"
    }
  /**
   * TrackNode names the same class as TrackPreviewTrack.
   */
  typealias TrackNode = TrackPreviewTrack
}
