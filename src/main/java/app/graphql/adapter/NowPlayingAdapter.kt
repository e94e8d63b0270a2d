package app.graphql.adapter

/** Reads and writes app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks: its fields. */
object NowPlayingAdapter : o8.b_2<app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks> {
    val RESPONSE_NAMES = listOf("supportsNowPlaying", "nowPlaying", "recentlyPlayed")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks {
        var supportsNowPlaying: Boolean? = null
        var nowPlaying: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.NowPlaying? = null
        var recentlyPlayed: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.RecentlyPlayed? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> supportsNowPlaying = o8.d_2.c.d(reader, customScalarAdapters)
                1 -> nowPlaying = o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypenamedPlaylistItemAdapter, true)).d(reader, customScalarAdapters)
                2 -> recentlyPlayed = o8.d_2.c(app.graphql.adapter.TypenameFragmentAdapter3, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks(supportsNowPlaying = supportsNowPlaying!!, nowPlaying = nowPlaying, recentlyPlayed = recentlyPlayed!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ZenvoTorNowAndRecentlyPlayedQuery.Tracks) {
        writer.J0("supportsNowPlaying")
        o8.d_2.c.f(writer, customScalarAdapters, value.supportsNowPlaying)
        writer.J0("nowPlaying")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.TypenamedPlaylistItemAdapter, true)).f(writer, customScalarAdapters, value.nowPlaying)
        writer.J0("recentlyPlayed")
        o8.d_2.c(app.graphql.adapter.TypenameFragmentAdapter3, true).f(writer, customScalarAdapters, value.recentlyPlayed)
    }
}
