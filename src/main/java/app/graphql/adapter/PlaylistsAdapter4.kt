/*
 * Converts PlaylistPageQuery data to and from JSON, with its single "playlists" field handled by
 * PlaylistDataAdapter in both d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.PlaylistPageQuery.PlaylistPageData: its fields. */
object PlaylistsAdapter4 : Adapter<app.graphql3.PlaylistPageQuery.PlaylistPageData> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.PlaylistPageQuery.PlaylistPageData {
        var playlists: app.graphql3.PlaylistPageQuery.PlaylistPagePlaylists? = null
        // The loop keeps going while keys map to branch 0 and ends on any other result; the
        // required field is checked only after it ends.
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = Adapters.c(app.graphql.adapter.PlaylistDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.PlaylistPageQuery.PlaylistPageData(playlists = playlists!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.PlaylistPageQuery.PlaylistPageData) {
        writer.J0("playlists")
        // Only the key and its value are emitted; the enclosing object is left to the caller.
        Adapters.c(app.graphql.adapter.PlaylistDataAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
