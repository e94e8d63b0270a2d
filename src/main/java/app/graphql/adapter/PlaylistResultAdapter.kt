/*
 * Converts the ModifyTracks result of ModifyTracksInPlaylistMutation to and from JSON. It holds a
 * playlist object handled by TypedItemAdapter and a Boolean ok. d gathers both in any key order
 * and requires each, and f writes playlist then ok.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks: its fields. */
object PlaylistResultAdapter : Adapter<app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks> {
    /**
     * The when branches in d use these positions: 0 for playlist, 1 for ok.
     */
    val RESPONSE_NAMES = listOf("playlist", "ok")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks {
        var playlist: app.graphql3.ModifyTracksInPlaylistMutation.Playlist? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlist = Adapters.c(app.graphql.adapter.TypedItemAdapter, true).d(reader, customScalarAdapters)
                1 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either field missing makes !! throw, so a result that has only ok, for example, fails to
        // parse.
        return app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks(playlist = playlist!!, ok = ok!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks) {
        writer.J0("playlist")
        Adapters.c(app.graphql.adapter.TypedItemAdapter, true).f(writer, customScalarAdapters, value.playlist)
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}
