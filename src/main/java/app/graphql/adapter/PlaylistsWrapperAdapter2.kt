/*
 * Converts CombinedPlaylistQuery.Me, which holds a single required "playlists" object. That object
 * is handled by CombinedPlaylistAdapter wrapped in Adapters.c, both when reading and when writing.
 */
package app.graphql.adapter

import app.graphql3.CombinedPlaylistQuery
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsWrapperAdapter2 : Adapter<CombinedPlaylistQuery.Me> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): CombinedPlaylistQuery.Me {
        // Set only when C0 returns 0. If "playlists" is absent, playlists!! throws
        // NullPointerException and no Me is returned.
        var playlists: CombinedPlaylistQuery.Playlists? = null

        loop@while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> {
             playlists = Adapters.c(CombinedPlaylistAdapter).d(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        return CombinedPlaylistQuery.Me(playlists = playlists!!)
    }

    override fun f(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CombinedPlaylistQuery.Me,
    ) {
        writer.J0("playlists")
        // Same Adapters.c(CombinedPlaylistAdapter) wrapper as in d, so the written and read shapes
        // agree.
        Adapters.c(CombinedPlaylistAdapter).f(writer, customScalarAdapters, value.playlists)
    }
}
