/*
 * Turns a TrackLinkFragment's id, title and album into JSON fields and back. d fills three
 * nullable locals in a loop and then builds the fragment; f writes the same three names in the
 * same order; json only forwards to f.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.TrackLinkFragment: its fields. */
object AlbumSummaryAdapter : Adapter<app.graphql4.TrackLinkFragment> {
    /**
     * The branch numbers in d are positions in this list, so reordering it means renumbering the
     * branches.
     */
    val RESPONSE_NAMES = listOf("id", "title", "album")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.TrackLinkFragment {
        var id: String? = null
        var title: String? = null
        var album: app.graphql4.TrackLinkFragment.Album? = null
        while (true) {
            // Branches 0, 1 and 2 line up with RESPONSE_NAMES by position (id, title, album), and
            // any other value ends the loop. A branch that runs twice overwrites its earlier
            // value.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> id = Adapters.a.d(reader, customScalarAdapters)
                1 -> title = Adapters.a.d(reader, customScalarAdapters)
                // Read and write both use the same Adapters.c(IdOnlyAdapter, true) call, which
                // keeps the album's shape the same in both directions.
                2 -> album = Adapters.c(IdOnlyAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. If the loop ended before one of them was set, its !!
        // throws NullPointerException instead of building a partial fragment.
        return app.graphql4.TrackLinkFragment(id = id!!, title = title!!, album = album!!)
    }

    /**
     * Writes id, title and album in RESPONSE_NAMES order, so what d reads back matches what f
     * wrote.
     */
    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.TrackLinkFragment) {
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, value.id)
        writer.J0("title")
        Adapters.a.f(writer, customScalarAdapters, value.title)
        writer.J0("album")
        Adapters.c(IdOnlyAdapter, true).f(writer, customScalarAdapters, value.album)
    }

    /** The same writing under the name that TrackAdapter calls. */
    fun json(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.TrackLinkFragment) = f(writer, customScalarAdapters, value)
}
