package app.graphql.adapter

import app.graphql3.IsCombinedPlaylistQuery

object MeWrapperAdapter3 : o8.b_2<IsCombinedPlaylistQuery.Data> {
    val RESPONSE_NAMES = listOf("me")
    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): IsCombinedPlaylistQuery.Data {
        var me: IsCombinedPlaylistQuery.Me? = null
        while (true) {
            // Any result other than 0 ends the loop. The last value read for "me" is kept.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = o8.d_2.c(app.graphql.adapter.PlaylistsAdapter9).d(reader, customScalarAdapters) as IsCombinedPlaylistQuery.Me
                else -> break
            }
        }

        // me!! throws NullPointerException when "me" was absent, so Data is never built without
        // it.
        return IsCombinedPlaylistQuery.Data(me = me!!)
    }

    override fun f(
        writer: s8.f,
        customScalarAdapters: o8.o_2,
        value: IsCombinedPlaylistQuery.Data,
    ) {
        writer.J0("me")
        o8.d_2.c(app.graphql.adapter.PlaylistsAdapter9)
            .f(writer, customScalarAdapters, value.me)
    }
}
