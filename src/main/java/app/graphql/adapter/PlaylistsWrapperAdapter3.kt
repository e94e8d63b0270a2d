package app.graphql.adapter

/** Reads and writes app.graphql3.PlaylistCategoriesPageQuery.Data: its fields. */
object PlaylistsWrapperAdapter3 : o8.b_2<app.graphql3.PlaylistCategoriesPageQuery.Data> {
    val RESPONSE_NAMES = listOf("playlists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.PlaylistCategoriesPageQuery.Data {
        var playlists: app.graphql3.PlaylistCategoriesPageQuery.Playlists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> playlists = o8.d_2.c(app.graphql.adapter.PlaylistCategoriesAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.PlaylistCategoriesPageQuery.Data(playlists = playlists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.PlaylistCategoriesPageQuery.Data) {
        writer.J0("playlists")
        o8.d_2.c(app.graphql.adapter.PlaylistCategoriesAdapter2, true).f(writer, customScalarAdapters, value.playlists)
    }
}
