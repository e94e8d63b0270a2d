package app.graphql.adapter

/** Reads and writes app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData: its fields. */
object PlaylistsAdapter12 : o8.b_2<app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData {
        var playlists: app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartPlaylists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.AddChartAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.AddTrackChartToPlaylistMutation.AddTrackChartToPlaylistData) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.AddChartAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
