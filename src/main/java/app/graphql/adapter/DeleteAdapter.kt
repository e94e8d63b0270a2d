package app.graphql.adapter

import app.graphql3.DeletePlaylistMutation

/** Reads and writes DeletePlaylistMutation.Playlists: "delete". */
object DeleteAdapter : o8.b_2<DeletePlaylistMutation.Playlists> {
    val RESPONSE_NAMES = listOf("delete")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): DeletePlaylistMutation.Playlists {
        var delete: DeletePlaylistMutation.Delete? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> delete = o8.d_2.c(OkAdapter).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return DeletePlaylistMutation.Playlists(delete!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: DeletePlaylistMutation.Playlists) {
        writer.J0("delete")
        o8.d_2.c(OkAdapter).f(writer, customScalarAdapters, value.delete)
    }
}
