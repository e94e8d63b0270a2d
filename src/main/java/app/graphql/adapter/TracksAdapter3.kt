package app.graphql.adapter

/** Reads and writes app.graphql3.PlaylistTracksPaginationQuery.Playlist: its tracks (the document's field). */
object TracksAdapter3 : o8.b_2<app.graphql3.PlaylistTracksPaginationQuery.Playlist> {
    val RESPONSE_NAMES = listOf("tracks")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.PlaylistTracksPaginationQuery.Playlist {
        var playlist: app.graphql3.PlaylistTracksPaginationQuery.Tracks? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlist = o8.d_2.c(app.graphql.adapter.TypenameWrapperAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.PlaylistTracksPaginationQuery.Playlist(playlist = playlist!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.PlaylistTracksPaginationQuery.Playlist) {
        writer.J0("tracks")
        o8.d_2.c(app.graphql.adapter.TypenameWrapperAdapter3, true).f(writer, customScalarAdapters, value.playlist)
    }
}
