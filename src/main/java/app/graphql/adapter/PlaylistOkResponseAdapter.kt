/*
 * Reads and writes UpdatePlaylistMutation.Update, made of a playlist object handled by
 * TrackNodeAdapter2 and a Boolean ok handled by Adapters.c. Reading dispatches on the index C0
 * returns, 0 for playlist and 1 for ok, in whatever order they arrive. Writing always puts
 * playlist before ok.
 */
package app.graphql.adapter

import app.graphql3.UpdatePlaylistMutation.Playlist
import app.graphql3.UpdatePlaylistMutation.Update
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object PlaylistOkResponseAdapter : Adapter<Update> {
    val RESPONSE_NAMES = listOf("playlist", "ok")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Update {
        var playlist: Playlist? = null
        var ok: Boolean? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // For reading, ObjectAdapter wraps TrackNodeAdapter2 with the flag true.
                0 -> playlist = ObjectAdapter(TrackNodeAdapter2, true).d(reader, customScalarAdapters)
                1 -> ok = Adapters.c.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either one is missing, its !! throws NullPointerException.
        return Update(playlist!!, ok!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Update) {
        writer.J0("playlist")
        // The playlist object is built in a map writer first unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            // The fresh writer gets the same i, TrackNodeAdapter2.f, d sequence as the else
            // branch. Its e() result is then handed to writeAny together with the outer writer,
            // and root!! throws if e() returned null.
            val mapWriter = BufferedJsonWriter()
            mapWriter.i()
            TrackNodeAdapter2.f(mapWriter, customScalarAdapters, value.playlist)
            mapWriter.d()
            val root = mapWriter.e()
            writeAny(writer, root!!)
        } else {
            // In this branch the playlist fields go straight into the existing buffered writer,
            // bracketed by i and d.
            writer.i()
            TrackNodeAdapter2.f(writer, customScalarAdapters, value.playlist)
            writer.d()
        }
        writer.J0("ok")
        Adapters.c.f(writer, customScalarAdapters, value.ok)
    }
}
