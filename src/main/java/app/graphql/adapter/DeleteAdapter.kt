/*
 * Converts DeletePlaylistMutation's Playlists to and from JSON, with its delete field handled by
 * OkAdapter wrapped by Adapters.c.
 */
package app.graphql.adapter

import app.graphql3.DeletePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes DeletePlaylistMutation.Playlists: "delete". */
object DeleteAdapter : Adapter<DeletePlaylistMutation.Playlists> {
    val RESPONSE_NAMES = listOf("delete")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DeletePlaylistMutation.Playlists {
        var delete: DeletePlaylistMutation.Delete? = null
        while (true) {
            // 0 is delete, the one name in RESPONSE_NAMES; any other C0 result ends the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> delete = Adapters.c(OkAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking delete makes !! throw NullPointerException before Playlists is built.
        return DeletePlaylistMutation.Playlists(delete!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePlaylistMutation.Playlists) {
        writer.J0("delete")
        Adapters.c(OkAdapter).f(writer, customScalarAdapters, value.delete)
    }
}
