/*
 * Converts the Me object of IsCombinedPlaylistQuery to and from JSON; its "playlists" field is
 * read and written by CombinedPlaylistAdapter2.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.IsCombinedPlaylistQuery.Me: its fields. */
object PlaylistsAdapter9 : Adapter<app.graphql3.IsCombinedPlaylistQuery.Me> {
    /**
     * Keep this list and the numbered branches in d in step: index 0 here is branch 0 there.
     */
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.IsCombinedPlaylistQuery.Me {
        var playlists: app.graphql3.IsCombinedPlaylistQuery.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = Adapters.c(app.graphql.adapter.CombinedPlaylistAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // playlists!! throws when the key never matched, so the field cannot come back null.
        return app.graphql3.IsCombinedPlaylistQuery.Me(playlists = playlists!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.IsCombinedPlaylistQuery.Me) {
        writer.J0("playlists")
        Adapters.c(app.graphql.adapter.CombinedPlaylistAdapter2, true).f(writer, customScalarAdapters, value.playlists)
    }
}
