package app.graphql.adapter

/** Reads and writes app.graphql3.SearchArtistsPaginationQuery.Search: its fields. */
object ArtistsAdapter2 : o8.b_2<app.graphql3.SearchArtistsPaginationQuery.Search> {
    val RESPONSE_NAMES = listOf("artists")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.SearchArtistsPaginationQuery.Search {
        var artists: app.graphql3.SearchArtistsPaginationQuery.Artists? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artists = o8.d_2.c(app.graphql.adapter.TypedResultAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.SearchArtistsPaginationQuery.Search(artists = artists!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.SearchArtistsPaginationQuery.Search) {
        writer.J0("artists")
        o8.d_2.c(app.graphql.adapter.TypedResultAdapter2, true).f(writer, customScalarAdapters, value.artists)
    }
}
