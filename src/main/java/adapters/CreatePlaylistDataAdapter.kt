package adapters

/** Reads and writes app.graphql3.CreatePlaylistMutation.Data: its fields. */
object CreatePlaylistDataAdapter : o8.b_2<app.graphql3.CreatePlaylistMutation.Data> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.CreatePlaylistMutation.Data {
        var playlists: app.graphql3.CreatePlaylistMutation.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.CreateAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.CreatePlaylistMutation.Data(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.CreatePlaylistMutation.Data) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.CreateAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
