/*
 * Converts PlaylistCategoriesPageQuery data to and from JSON. Its only field, "playlists", is
 * passed to PlaylistCategoriesAdapter2 both when d reads it and when f writes it.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.PlaylistCategoriesPageQuery.Data: its fields. */
object PlaylistsWrapperAdapter3 : Adapter<app.graphql3.PlaylistCategoriesPageQuery.Data> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.PlaylistCategoriesPageQuery.Data {
        var playlists: app.graphql3.PlaylistCategoriesPageQuery.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // A later duplicate "playlists" key overwrites the value read from an earlier one.
                0 -> playlists = Adapters.c(app.graphql.adapter.PlaylistCategoriesAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // No "playlists" key at all makes !! throw, so parsing fails rather than returning partial
        // data.
        return app.graphql3.PlaylistCategoriesPageQuery.Data(playlists = playlists!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.PlaylistCategoriesPageQuery.Data) {
        writer.J0("playlists")
        Adapters.c(app.graphql.adapter.PlaylistCategoriesAdapter2, true).f(writer, customScalarAdapters, value.playlists)
    }
}
