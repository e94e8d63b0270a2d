package app.graphql.adapter

/** Reads and writes app.graphql3.ArtistSinglesPaginationQuery.Catalog: its fields. */
object ArtistSinglesCatalogAdapter : o8.b_2<app.graphql3.ArtistSinglesPaginationQuery.Catalog> {
    val RESPONSE_NAMES = listOf("artist")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): app.graphql3.ArtistSinglesPaginationQuery.Catalog {
        var artist: app.graphql3.ArtistSinglesPaginationQuery.Artist? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> artist = o8.d_2.b(o8.d_2.c(app.graphql.adapter.SinglesAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.ArtistSinglesPaginationQuery.Catalog(artist = artist)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: app.graphql3.ArtistSinglesPaginationQuery.Catalog) {
        writer.J0("artist")
        o8.d_2.b(o8.d_2.c(app.graphql.adapter.SinglesAdapter, true)).f(writer, customScalarAdapters, value.artist)
    }
}
