package app.graphql.adapter

import app.graphql3.UpdatePlaylistMutation.Playlist
import app.graphql3.UpdatePlaylistMutation.Update

object PlaylistOkResponseAdapter : o8.b_2<Update> {
    val RESPONSE_NAMES = listOf("playlist", "ok")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Update {
        var playlist: Playlist? = null
        var ok: Boolean? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlist = o8.y_2(TrackNodeAdapter2, true).d(reader, customScalarAdapters)
                1 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and either one missing throws NullPointerException; a repeated
        // key keeps its last value.
        return Update(playlist!!, ok!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Update) {
        writer.J0("playlist")
        // The playlist object is built in a map writer first unless the writer already is one
        if (writer !is s8.h_2) {
            // Both branches wrap TrackNodeAdapter2.f between i() and d(); change them together.
            val mapWriter = s8.h_2()
            mapWriter.i()
            TrackNodeAdapter2.f(mapWriter, customScalarAdapters, value.playlist)
            mapWriter.d()
            val root = mapWriter.e()
            // root!! throws NullPointerException if e() returned null.
            s8.a_2.a(writer, root!!)
        } else {
            writer.i()
            TrackNodeAdapter2.f(writer, customScalarAdapters, value.playlist)
            writer.d()
        }
        writer.J0("ok")
        o8.d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}
