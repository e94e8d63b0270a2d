/*
 * Reads and writes PlaylistsQuery.PlaylistsData, whose only field is playlists. fromJson reads it
 * through an ObjectAdapter over PlaylistAdapter until C0 returns an index other than 0. toJson
 * writes the name and then calls PlaylistAdapter.f in one of two ways. If the writer is not a
 * BufferedJsonWriter, it writes to a fresh one whose result goes through writeAny; otherwise it
 * writes directly to the writer.
 */
package app.graphql4

import java.io.IOException
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

class PlaylistsAdapter : Adapter<PlaylistsQuery.PlaylistsData> {

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlaylistsQuery.PlaylistsData =
        fromJson(reader, customScalarAdapters)

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistsQuery.PlaylistsData) {
        toJson(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NAMES: List<String> = listOf(
            "playlists",
        )

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): PlaylistsQuery.PlaylistsData {
            var playlists: PlaylistsQuery.Playlists? = null
            loop@ while (true) {
                when (reader.C0(NAMES)) {
                    0 -> playlists = ObjectAdapter(PlaylistAdapter, true).d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // playlists!! throws NullPointerException when the field is missing.
            return PlaylistsQuery.PlaylistsData(
                playlists = playlists!!
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PlaylistsQuery.PlaylistsData,
        ) {
            writer.J0("playlists")
            val playlists = value.playlists
            // A writer that is not a map writer gets the object buffered first
            if (writer !is BufferedJsonWriter) {
                val buffer = BufferedJsonWriter()
                buffer.i()
                PlaylistAdapter.f(buffer, customScalarAdapters, playlists)
                buffer.d()
                // e() must return non-null here, or !! throws before the outer writer receives
                // anything.
                val root = buffer.e()!!
                writeAny(writer, root)
            } else {
                // Both branches bracket PlaylistAdapter.f with i() and d() in the same order, so
                // the adapter receives the same calls either way.
                writer.i()
                PlaylistAdapter.f(writer, customScalarAdapters, playlists)
                writer.d()
            }
        }
    }
}
