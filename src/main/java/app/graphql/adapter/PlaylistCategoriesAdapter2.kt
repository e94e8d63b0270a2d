/*
 * Converts the playlists object of PlaylistCategoriesPageQuery, which holds a single
 * playlistCategories object built by TypedNodeAdapter6. d reads it through an ObjectAdapter
 * wrapper and returns once reader.C0 gives an index other than 0. f writes the name, then the
 * nested object. It goes either through a temporary BufferedJsonWriter that writeAny copies into
 * the real writer, or directly when the writer is already buffered.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.PlaylistCategoriesPageQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.BufferedJsonWriter
import app.json2.JsonWriter

object PlaylistCategoriesAdapter2 : Adapter<PlaylistCategoriesPageQuery.Playlists> {
    val FIELD_NAMES = listOf(
        "playlistCategories"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistCategoriesPageQuery.Playlists {
        var playlistCategories: PlaylistCategoriesPageQuery.PlaylistCategories? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> playlistCategories = ObjectAdapter(
                    TypedNodeAdapter6, true
                ).d(reader, customScalarAdapters)
                else -> {
                    // playlistCategories!! throws NullPointerException if the field was absent.
                    return PlaylistCategoriesPageQuery.Playlists(
                        playlistCategories = playlistCategories!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistCategoriesPageQuery.Playlists) {
        writer.J0("playlistCategories")
        // Objects go through a map writer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TypedNodeAdapter6.f(mapWriter, customScalarAdapters, value.playlistCategories)
            mapWriter.d()
            // The !! requires e() to return non-null; otherwise it throws NullPointerException
            // before writeAny copies anything into writer.
            writeAny(writer, mapWriter.e()!!)
        } else {
            // This is the same i, f, d sequence as the other branch, but run on the caller's
            // writer, so no copy step is needed.
            writer.i()
            TypedNodeAdapter6.f(writer, customScalarAdapters, value.playlistCategories)
            writer.d()
        }
    }
}
