package app.graphql.adapter

import app.graphql3.CombinedPlaylistQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object PlaylistsWrapperAdapter2 : b_2<CombinedPlaylistQuery.Me> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(
        reader: e_2,
        customScalarAdapters: o_2
    ): CombinedPlaylistQuery.Me {
        var playlists: CombinedPlaylistQuery.Playlists? = null

        // Any result other than 0 ends the loop. Repeated "playlists" keeps the last value.
        loop@while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
             playlists = d_2.c(CombinedPlaylistAdapter).d(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // "playlists" is required. If it never appeared, !! throws NullPointerException.
        return CombinedPlaylistQuery.Me(playlists = playlists!!)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: CombinedPlaylistQuery.Me,
    ) {
        writer.J0("playlists")
        d_2.c(CombinedPlaylistAdapter).f(writer, customScalarAdapters, value.playlists)
    }
}
