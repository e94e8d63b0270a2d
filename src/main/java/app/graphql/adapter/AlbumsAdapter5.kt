package app.graphql.adapter

/** Reads and writes app.graphql3.SearchAlbumsPaginationQuery.Search: its fields. */
object AlbumsAdapter5 : o8.b_2<app.graphql3.SearchAlbumsPaginationQuery.Search> {
    val RESPONSE_NAMES = listOf("albums")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.SearchAlbumsPaginationQuery.Search {
        var albums: app.graphql3.SearchAlbumsPaginationQuery.Albums? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> albums = o8.d_2.c(app.graphql.adapter.TypenameWithRadioAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.SearchAlbumsPaginationQuery.Search(albums = albums!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchAlbumsPaginationQuery.Search) {
        writer.J0("albums")
        o8.d_2.c(app.graphql.adapter.TypenameWithRadioAdapter, true).f(writer, customScalarAdapters, value.albums)
    }
}
