package app.graphql4

/** Reads and writes app.graphql4.SearchPlaylistsPageFragment: its fields. */
object PlaylistsAdapter2 : o8.b_2<app.graphql4.SearchPlaylistsPageFragment> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.SearchPlaylistsPageFragment {
        var playlists: app.graphql4.SearchPlaylistsPageFragment.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.TrackItemAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.SearchPlaylistsPageFragment(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.SearchPlaylistsPageFragment) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.TrackItemAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }
}
