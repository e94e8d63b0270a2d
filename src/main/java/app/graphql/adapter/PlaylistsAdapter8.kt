package app.graphql.adapter

import app.graphql3.PlaylistTracksPaginationQuery

object PlaylistsAdapter8 : o8.b_2<PlaylistTracksPaginationQuery.PlaylistTracksPaginationData> {
    val RESPONSE_NAMES: List<String> = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): PlaylistTracksPaginationQuery.PlaylistTracksPaginationData {
        var playlists: PlaylistTracksPaginationQuery.Playlists? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
                    // PlaylistAdapter3 reads each "playlists" entry, and a later repeat replaces
                    // an earlier one.
                    playlists = o8.d_2.c(PlaylistAdapter3)
                        .d(reader, customScalarAdapters) as PlaylistTracksPaginationQuery.Playlists
                }

                else -> break
            }
        }

        // playlists!! throws NullPointerException when "playlists" never appeared, so the data
        // object always holds playlists.
        return PlaylistTracksPaginationQuery.PlaylistTracksPaginationData(
            playlists = playlists!!
        )
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: PlaylistTracksPaginationQuery.PlaylistTracksPaginationData
    ) {
        // Written under the same key and adapter that d reads.
        writer.J0("playlists")
        o8.d_2.c(PlaylistAdapter3)
            .f(writer, customScalarAdapters, value.playlists)
    }
}
