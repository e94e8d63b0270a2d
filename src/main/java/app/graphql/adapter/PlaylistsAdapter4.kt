package app.graphql.adapter

/** Reads and writes app.graphql3.PlaylistPageQuery.PlaylistPageData: its fields. */
object PlaylistsAdapter4 : o8.b_2<app.graphql3.PlaylistPageQuery.PlaylistPageData> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.PlaylistPageQuery.PlaylistPageData {
        var playlists: app.graphql3.PlaylistPageQuery.PlaylistPagePlaylists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.PlaylistDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.PlaylistPageQuery.PlaylistPageData(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.PlaylistPageQuery.PlaylistPageData) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.PlaylistDataAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
