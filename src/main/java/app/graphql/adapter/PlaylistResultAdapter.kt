package app.graphql.adapter

/** Reads and writes app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks: its fields. */
object PlaylistResultAdapter : o8.b_2<app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks> {
    val RESPONSE_NAMES = listOf("playlist", "ok")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks {
        var playlist: app.graphql3.ModifyTracksInPlaylistMutation.Playlist? = null
        var ok: Boolean? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlist = o8.d_2.c(app.graphql.adapter.TypedItemAdapter, true).d(reader, customScalarAdapters)
                1 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks(playlist = playlist!!, ok = ok!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ModifyTracksInPlaylistMutation.ModifyTracks) {
        writer.J0("playlist")
        o8.d_2.c(app.graphql.adapter.TypedItemAdapter, true).f(writer, customScalarAdapters, value.playlist)
        writer.J0("ok")
        o8.d_2.c.f(writer, customScalarAdapters, value.ok)
    }
}
