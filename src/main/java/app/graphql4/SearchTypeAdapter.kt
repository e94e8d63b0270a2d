/*
 * Converts PlaylistPageFragment2.Tracks by reading the "__typename" key and then passing the
 * reader, after l(), to PagedItemsAdapter3.fromJson. Writing emits the typename and then calls
 * PagedItemsAdapter3.toJson on the same writer, so both directions keep the typename first.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** A playlist's tracks connection: its __typename, then the same object read again as its PlaylistTrackPreviewConnectionFragment. */
object SearchTypeAdapter : Adapter<PlaylistPageFragment2.Tracks> {
    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistPageFragment2.Tracks {
        var typename: String? = null

        while (true) when (reader.C0(RESPONSE_KEYS)) {
            0 -> typename = Adapters.a.d(reader, customScalarAdapters)
            else -> break
        }

        reader.l()
        val playlistTrackPreview = PagedItemsAdapter3.fromJson(reader, customScalarAdapters)

        // A missing "__typename" throws NullPointerException; the paged-items result is stored as
        // returned.
        return PlaylistPageFragment2.Tracks(typename!!, playlistTrackPreview)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistPageFragment2.Tracks) {
        // Typed as Tracks already, so no cast is needed.
        val data = value
        writer.J0("__typename"); Adapters.a.f(writer, customScalarAdapters, data.typename); PagedItemsAdapter3.toJson(writer, customScalarAdapters, data.playlistTrackPreviewConnectionFragment);
    }


    @JvmField val RESPONSE_KEYS = listOf("__typename")
}
