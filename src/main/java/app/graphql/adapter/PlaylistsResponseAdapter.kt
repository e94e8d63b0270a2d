package app.graphql.adapter

import app.graphql3.PlaylistPlayQuery.Data
import app.graphql3.PlaylistPlayQuery.Playlists

/**
 * Any result other than 0 ends the loop; if the key repeats, playlists keeps the last value read.
 */
object PlaylistsResponseAdapter : o8.b_2<Data> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var playlists: Playlists? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(PlaylistWrapperAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without playlists throws NullPointerException here, so the field is
        // mandatory.
        return Data(playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("playlists")
        o8.d_2.c(PlaylistWrapperAdapter).f(writer, customScalarAdapters, value.playlists)
    }
}
