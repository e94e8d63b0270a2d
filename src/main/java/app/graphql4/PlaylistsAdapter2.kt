/*
 * Converts a SearchPlaylistsPageFragment to and from JSON through its single playlists field. d
 * builds the fragment from a reader and f writes the field back, both through the same
 * Adapters.c(TrackItemAdapter, true) wrapper.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.SearchPlaylistsPageFragment: its fields. */
object PlaylistsAdapter2 : Adapter<app.graphql4.SearchPlaylistsPageFragment> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.SearchPlaylistsPageFragment {
        var playlists: app.graphql4.SearchPlaylistsPageFragment.Playlists? = null
        while (true) {
            // Any result other than 0 ends the loop. If 0 comes up again, the later value replaces
            // the earlier one.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = Adapters.c(app.graphql.adapter.TrackItemAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // playlists is non-null in the model, so an object where no playlists name was matched
        // throws NullPointerException here.
        return app.graphql4.SearchPlaylistsPageFragment(playlists = playlists!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.SearchPlaylistsPageFragment) {
        writer.J0("playlists")
        Adapters.c(app.graphql.adapter.TrackItemAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
