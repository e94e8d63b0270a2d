package app.graphql4

/** Reads and writes app.graphql4.SearchPlaylistsPageFragment: its fields. */
object PlaylistsAdapter2 : o8.b_2<app.graphql4.SearchPlaylistsPageFragment> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.SearchPlaylistsPageFragment {
        var playlists: app.graphql4.SearchPlaylistsPageFragment.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(PlaylistsAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql4.SearchPlaylistsPageFragment(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.SearchPlaylistsPageFragment) {
        writer.J0("playlists")
        o8.d_2.c(PlaylistsAdapter, true).f(writer, customScalarAdapters, value.playlists)
    }

    /** Reads and writes app.graphql4.SearchPlaylistsPageFragment.Playlists: its fields and fragments. */
    private object PlaylistsAdapter : o8.b_2<app.graphql4.SearchPlaylistsPageFragment.Playlists> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql4.SearchPlaylistsPageFragment.Playlists {
            var typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.l()
            val playlistPreviewConnectionFragment = app.graphql4.ArtistPreviewConnectionAdapter2.read(reader, customScalarAdapters)
            return app.graphql4.SearchPlaylistsPageFragment.Playlists(typename = typename!!, playlistPreviewConnectionFragment = playlistPreviewConnectionFragment)
        }

        override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql4.SearchPlaylistsPageFragment.Playlists) {
            writer.J0("__typename")
            o8.d_2.a.f(writer, customScalarAdapters, value.typename)
            app.graphql4.ArtistPreviewConnectionAdapter2.write(writer, customScalarAdapters, value.playlistPreviewConnectionFragment)
        }
    }
}
