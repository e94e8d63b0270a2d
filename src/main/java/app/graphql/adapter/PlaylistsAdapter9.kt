package app.graphql.adapter

/** Reads and writes app.graphql3.IsCombinedPlaylistQuery.Me: its fields. */
object PlaylistsAdapter9 : o8.b_2<app.graphql3.IsCombinedPlaylistQuery.Me> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.IsCombinedPlaylistQuery.Me {
        var playlists: app.graphql3.IsCombinedPlaylistQuery.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.CombinedPlaylistAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.IsCombinedPlaylistQuery.Me(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.IsCombinedPlaylistQuery.Me) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.CombinedPlaylistAdapter2, true).f(writer, customScalarAdapters, value.playlists)
    }
}
